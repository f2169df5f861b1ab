/*
 * Callback asked whether sharing is currently allowed.
 */
package com.mivorio.dev393814.app387005;

public interface ShareEnabledCheck{

    public abstract boolean canShare();
}
