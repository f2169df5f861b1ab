package com.mivorio.dev393814.app387005;

/**
 * Which way a shown ad slides out.
 */
public enum AdConfig {
    /**
     * Passed to showIn to pick which way the ad slides out.
     */
    DOWN,
    UP
}
