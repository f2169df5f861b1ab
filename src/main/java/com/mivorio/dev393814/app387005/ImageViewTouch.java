package com.mivorio.dev393814.app387005;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Zoomable image view: pinch and double tap zoom, drag and fling pan the zoomed image.
 */
public final class ImageViewTouch extends ImageViewTouchBase {
    final TwoFingerGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /** The zoom the gestures last asked for, kept between 0.9 and the maximum. */
    float scaleFactor = 1.0f;
    /** 1 while double taps zoom in, -1 once the next one goes back to 1. */
    int zoomDirection = 1;
    /**
     * Cleared in onTouchEvent only when the last finger lifts or the gesture is cancelled.
     */
    boolean scaling;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scaleDetector = new TwoFingerGestureDetector(context,
                new ImageScaleListener(new ZoomListener(this, (byte) 0)));
        this.gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
    }

    static void afterLongPress() {
        // Nothing follows a long press in this build.
    }

    /**
     * Each double tap zooms in one step until the maximum, and the one after that zooms back
     * to 1, e.g. 1, 2, 3, 4, 1 for a maximum of 4.
     */
    final float computeDoubleTapScale(float scale, float maxZoom) {
        if (this.zoomDirection == 1) {
            // With a maximum of 4 and scale 3.5, the next step of 4.5 is past it, so the zoom goes
            // to 4, the direction flips, and the next tap returns to 1.
            if (scale + 1.0f < maxZoom) {
                return scale + 1.0f;
            }
            this.zoomDirection = -1;
            return maxZoom;
        }
        this.zoomDirection = 1;
        return 1.0f;
    }

    /**
     * While two fingers pinch, the gesture detector gets no events; scaling stays set until the
     * last finger lifts, so a long press that fires during the pinch makes no long click.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event, so it can catch a second finger at any time.
        this.scaleDetector.onTouchEvent(event);
        if (!this.scaleDetector.isInProgress()) {
            this.gestureDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // A second finger lifting is a pointer-up action, not ACTION_UP, so scaling stays set
        // until the last finger lifts.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.scaling = false;
        }
        // Always consumed, so the rest of the gesture keeps coming to this view.
        return true;
    }
}
