/*
 * Self-reposting pan animation for ImageViewTouchBase. It eases the image by targetX and targetY
 * over 500 ms, then applies the remaining centering offset from getCenter.
 */
package com.mivorio.dev393814.app387005;

import android.graphics.RectF;

final class CenterAnimation implements Runnable {
    final ImageViewTouchBase base;
    final float duration;
    float lastX;
    float lastY;
    final long startTime;
    final float targetX;
    final float targetY;

    CenterAnimation(ImageViewTouchBase imageViewTouchBase, long startTime, float targetX, float targetY) {
        this.base = imageViewTouchBase;
        this.duration = 500.0f;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        this.lastX = 0.0f;
        this.lastY = 0.0f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long currentTimeMillis = System.currentTimeMillis();
        // Elapsed milliseconds are clamped to the duration, so the last frame lands exactly on the
        // targets; startTime must come from System.currentTimeMillis.
        float min = Math.min(this.duration, currentTimeMillis - this.startTime);
        float easeOutCubic = Interpolation.easeOutCubic(min, this.targetX, this.duration);
        float easeOutCubic2 = Interpolation.easeOutCubic(min, this.targetY, this.duration);
        // Pans only by the change since the last frame, so the total pan equals the eased value:
        // at 250 ms with targetX 100, the total so far is 87.5.
        this.base.panBy(easeOutCubic - this.lastX, easeOutCubic2 - this.lastY);
        this.lastX = easeOutCubic;
        this.lastY = easeOutCubic2;
        if (min < this.duration) {
            this.base.handler.post(this);
            return;
        }
        // Runs once, after the final frame, and applies any leftover offset in one step.
        RectF rectF = this.base.getCenter();
        if (rectF.left != 0.0f || rectF.top != 0.0f) {
            this.base.postTranslate(rectF.left, rectF.top);
        }
    }
}
