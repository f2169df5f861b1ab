/*
 * Minimal two-finger pinch detector. It copies the MotionEvent when a second pointer lands and
 * compares each later move against that base copy for spans, focus, time and pressure. After each
 * move it asks the ScaleGestureListener whether to adopt the move as the new base. Spans are
 * computed lazily and cached, with -1 as the not-yet-computed marker that every setEvent restores.
 * reset recycles the copied events and ends the gesture.
 */
package com.mivorio.dev393814.app387005;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoFingerGestureDetector {
    private float currentSpan;
    float deltaCache;
    private float deltaX;
    private float deltaY;
    float edgeSlop;
    float focusX;
    float focusY;
    boolean gestureStarted;
    boolean inProgress;
    Context mContext;
    MotionEvent mCurrentEvent;
    ScaleGestureListener mListener;
    private MotionEvent mPrevEvent;
    private float prevDeltaX;
    private float prevDeltaY;
    private float previousSpan;
    float pressureSum;
    float prevPressureSum;
    float spareL;
    float spareM;
    long timeDelta;

    public TwoFingerGestureDetector(Context context, ScaleGestureListener scaleGestureListener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.mContext = context;
        this.mListener = scaleGestureListener;
        this.edgeSlop = configuration.getScaledEdgeSlop();
    }

    /**
     * Estimates pointer 1's raw screen x by adding the event's raw-minus-local offset to pointer
     * 1's local x: rawX 500, x 100 and x(1) 200 give 600.
     */
    static float getPointerXOffset(MotionEvent motionEvent) {
        return (motionEvent.getRawX() - motionEvent.getX()) + motionEvent.getX(1);
    }

    /**
     * Same estimate for y.
     */
    static float getPointerYOffset(MotionEvent motionEvent) {
        return (motionEvent.getRawY() - motionEvent.getY()) + motionEvent.getY(1);
    }

    /**
     * Starts a gesture when a second pointer goes down, reports each move to the listener and
     * ends on any pointer going up. A move the listener accepts becomes the base of the next step.
     */
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        if (!this.inProgress) {
            // Starts only when the second finger lands, so a third finger joining later does not
            // start a gesture. The event is copied because the framework reuses MotionEvent
            // objects after dispatch.
            if (action == MotionEvent.ACTION_POINTER_DOWN && motionEvent.getPointerCount() == 2) {
                this.mCurrentEvent = MotionEvent.obtain(motionEvent);
                this.inProgress = true;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            setEvent(motionEvent);
            // A rejected step keeps the old base, so the span ratio accumulates: base 100, a
            // rejected 120, then 150 gives a factor of 1.5 measured from 100.
            if (this.mListener.onScale(this)) {
                this.mCurrentEvent.recycle();
                this.mCurrentEvent = MotionEvent.obtain(motionEvent);
            }
        } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            reset();
        }
        // Always reports the event as consumed.
        return true;
    }

    public final boolean isInProgress() {
        return this.inProgress;
    }

    /**
     * Ratio of the span to the span at the last accepted step, e.g. 150 after 100 gives 1.5.
     */
    public final float getScaleFactor() {
        // A previous span of 0 gives Infinity, or NaN when the current span is also 0, through
        // float division.
        return getCurrentSpan() / getPreviousSpan();
    }

    public final float getCurrentSpan() {
        // With deltaX 90 and deltaY 120, the span is computed once per move as 150.
        if (this.currentSpan == -1.0f) {
            this.currentSpan = (float) Math.sqrt((this.deltaX * this.deltaX) + (this.deltaY * this.deltaY));
        }
        return this.currentSpan;
    }

    public final float getPreviousSpan() {
        if (this.previousSpan == -1.0f) {
            this.previousSpan = (float) Math.sqrt((this.prevDeltaX * this.prevDeltaX) + (this.prevDeltaY * this.prevDeltaY));
        }
        return this.previousSpan;
    }

    /**
     * Requires mCurrentEvent as the base and two pointers in the new event. The base supplies the
     * previous deltas, the new event supplies the current ones, and both cached spans are
     * invalidated.
     */
    final void setEvent(MotionEvent motionEvent) {
        if (this.mPrevEvent != null) {
            this.mPrevEvent.recycle();
        }
        this.mPrevEvent = MotionEvent.obtain(motionEvent);
        this.currentSpan = -1.0f;
        this.previousSpan = -1.0f;
        this.deltaCache = -1.0f;
        MotionEvent motionEvent2 = this.mCurrentEvent;
        float x = motionEvent2.getX(0);
        float y = motionEvent2.getY(0);
        float x2 = motionEvent2.getX(1);
        float y2 = motionEvent2.getY(1);
        float x3 = motionEvent.getX(0);
        float y3 = motionEvent.getY(0);
        float x4 = motionEvent.getX(1);
        float y4 = motionEvent.getY(1);
        float f = x4 - x3;
        float f2 = y4 - y3;
        this.prevDeltaX = x2 - x;
        this.prevDeltaY = y2 - y;
        this.deltaX = f;
        this.deltaY = f2;
        // Focus is the midpoint of the two current pointers, e.g. x 100 and 300 give 200.
        this.focusX = (f * 0.5f) + x3;
        this.focusY = (0.5f * f2) + y3;
        this.timeDelta = motionEvent.getEventTime() - motionEvent2.getEventTime();
        this.pressureSum = motionEvent.getPressure(0) + motionEvent.getPressure(1);
        this.prevPressureSum = motionEvent2.getPressure(0) + motionEvent2.getPressure(1);
    }

    /**
     * After reset, a new gesture needs another second-pointer down.
     */
    final void reset() {
        if (this.mCurrentEvent != null) {
            this.mCurrentEvent.recycle();
            this.mCurrentEvent = null;
        }
        if (this.mPrevEvent != null) {
            this.mPrevEvent.recycle();
            this.mPrevEvent = null;
        }
        this.gestureStarted = false;
        this.inProgress = false;
    }
}
