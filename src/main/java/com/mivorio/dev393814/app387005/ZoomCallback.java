package com.mivorio.dev393814.app387005;

/**
 * Receives each step of a pinch: the scale change since the last step and the pinch focus.
 */
interface ZoomCallback {
    /**
     * scale is relative to the last step: 1.1 means 10% larger.
     */
    boolean onZoom(float scale, float focusX, float focusY);
}
