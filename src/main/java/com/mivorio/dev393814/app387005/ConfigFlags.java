/*
 * Holds two shared static counters and a flag check whose isEnabled always returns false.
 */
package com.mivorio.dev393814.app387005;

public final class ConfigFlags {
    public static int pendingCount = 0;
    public static int shownCount = 0;

    public ConfigFlags() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
