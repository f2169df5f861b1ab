/*
 * Pinch callback for ImageViewTouch. It multiplies the stored scaleFactor by each incremental
 * scale and clamps the result to the range 0.9 to maxZoom. It then zooms around the focus point
 * and marks the view as scaling.
 */
package com.mivorio.dev393814.app387005;

final class ZoomListener implements ZoomCallback {
    final ImageViewTouch touch;

    private ZoomListener(ImageViewTouch imageViewTouch) {
        this.touch = imageViewTouch;
    }

    ZoomListener(ImageViewTouch imageViewTouch, byte marker) {
        this(imageViewTouch);
    }

    @Override // com.mivorio.dev393814.app387005.ZoomCallback
    public final boolean onZoom(float scale, float focusX, float focusY) {
        this.touch.scaling = true;
        // For example, scaleFactor 2 times 1.5 with maxZoom 3 is clamped to 3.
        float target = this.touch.scaleFactor * scale;
        float min = Math.min(this.touch.getMaxZoom(), Math.max(target, 0.9f));
        this.touch.zoomTo(min, focusX, focusY);
        this.touch.scaleFactor = Math.min(this.touch.getMaxZoom(), Math.max(min, 0.9f));
        this.touch.zoomDirection = 1;
        this.touch.invalidate();
        return true;
    }
}
