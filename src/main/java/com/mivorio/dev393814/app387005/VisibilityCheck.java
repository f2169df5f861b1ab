package com.mivorio.dev393814.app387005;

/**
 * Decides whether a menu item is shown.
 */
interface VisibilityCheck {

    /**
     * true shows the menu item, false hides it.
     */
    boolean isVisible();
}
