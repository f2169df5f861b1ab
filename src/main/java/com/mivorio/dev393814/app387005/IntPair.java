/*
 * Two static int fields shared across the whole class, with no instance state.
 */
package com.mivorio.dev393814.app387005;

public final class IntPair {
    static int first;
    static int second;
}
