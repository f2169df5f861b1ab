/*
 * Self-reposting zoom animation for ImageViewTouchBase that changes the scale linearly with
 * elapsed milliseconds around a fixed center.
 */
package com.mivorio.dev393814.app387005;

final class ZoomRunnable implements Runnable {
    final ImageViewTouchBase base;
    final float centerX;
    final float centerY;
    final float duration;
    final float scaleRate;
    final float startScale;
    final long startTime;

    ZoomRunnable(ImageViewTouchBase imageViewTouchBase, float duration, long startTime, float startScale, float scaleRate,
            float centerX, float centerY) {
        this.base = imageViewTouchBase;
        this.duration = duration;
        this.startTime = startTime;
        this.startScale = startScale;
        this.scaleRate = scaleRate;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long currentTimeMillis = System.currentTimeMillis();
        // Elapsed milliseconds are clamped, so the last frame applies exactly startScale plus
        // scaleRate times duration, e.g. 1 + 0.005 * 200 = 2.
        float min = Math.min(this.duration, currentTimeMillis - this.startTime);
        this.base.zoomTo(this.startScale + (this.scaleRate * min), this.centerX, this.centerY);
        // Reposts through the base's handler until the duration is reached; startTime must be
        // based on System.currentTimeMillis.
        if (min < this.duration) {
            this.base.handler.post(this);
        }
    }
}
