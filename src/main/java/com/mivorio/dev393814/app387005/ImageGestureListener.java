/*
 * Turns double taps, flings, scrolls, long presses and confirmed single taps on an ImageViewTouch
 * into zoom, pan and click actions on that view. Flings and scrolls are ignored while more than
 * one pointer is down or a pinch is in progress.
 */
package com.mivorio.dev393814.app387005;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImageViewTouch touch;

    ImageGestureListener(ImageViewTouch imageViewTouch) {
        this.touch = imageViewTouch;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        float scale = this.touch.getScale();
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        float targetScale = this.touch.computeDoubleTapScale(scale, this.touch.getMaxZoom());
        // Clamps to the range 0.9 to maxZoom, so a computed 0.5 becomes 0.9; storing the result in
        // scaleFactor lets the next pinch in ZoomListener start from this scale.
        float min = Math.min(this.touch.getMaxZoom(), Math.max(targetScale, 0.9f));
        this.touch.scaleFactor = min;
        this.touch.animateZoomTo(min, x, y, 200.0f);
        this.touch.invalidate();
        return super.onDoubleTap(motionEvent);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        if (motionEvent.getPointerCount() > 1 || motionEvent2.getPointerCount() > 1 || this.touch.scaleDetector.isInProgress()) {
            return false;
        }
        // Pans by a third of the fling velocity, e.g. 900 px/s becomes 300.
        this.touch.scrollBy(velocityX / 3.0f, velocityY / 3.0f);
        this.touch.invalidate();
        return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        // No drag-panning at a scale of exactly 1.0, or while a pinch or a second finger is
        // active.
        if (motionEvent == null || motionEvent2 == null || motionEvent.getPointerCount() > 1 || motionEvent2.getPointerCount() > 1 || this.touch.scaleDetector.isInProgress() || this.touch.getScale() == 1.0f) {
            return false;
        }
        // GestureDetector reports distance as previous minus current position, so negating it
        // moves the image with the finger.
        this.touch.postTranslate(-distanceX, -distanceY);
        this.touch.invalidate();
        return super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        super.onLongPress(motionEvent);
        // ZoomListener sets scaling during a pinch, which suppresses the long click.
        if (!this.touch.scaling) {
            this.touch.performLongClick();
            ImageViewTouch.afterLongPress();
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // performClick returns true when a click listener handled the tap, and the tap is then
        // consumed.
        if (this.touch.performClick()) {
            return true;
        }
        return super.onSingleTapConfirmed(motionEvent);
    }
}
