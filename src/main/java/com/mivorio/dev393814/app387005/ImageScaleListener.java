package com.mivorio.dev393814.app387005;

/**
 * Hands each step of the image view's pinch to its zoom callback.
 */
final class ImageScaleListener extends SimpleScaleListener {
    final ZoomCallback callback;

    ImageScaleListener(ZoomCallback zoomCallback) {
        this.callback = zoomCallback;
    }

    @Override
    public final boolean onScale(TwoFingerGestureDetector detector) {
        // The detector's factor and focus point pass unchanged; the callback's result goes back to
        // the detector.
        return this.callback.onZoom(detector.getScaleFactor(), detector.focusX, detector.focusY);
    }
}
