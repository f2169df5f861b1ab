/*
 * Callback from TwoFingerGestureDetector; returning true makes the current event the base for the
 * next scale step.
 */
package com.mivorio.dev393814.app387005;

public interface ScaleGestureListener {
    boolean onScale(TwoFingerGestureDetector twoFingerGestureDetector);
}
