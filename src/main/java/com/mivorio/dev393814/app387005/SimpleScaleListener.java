/*
 * Default listener that accepts every step, so each move becomes the base and getScaleFactor
 * compares consecutive moves.
 */
package com.mivorio.dev393814.app387005;

public class SimpleScaleListener implements ScaleGestureListener {
    @Override // com.mivorio.dev393814.app387005.ScaleGestureListener
    public boolean onScale(TwoFingerGestureDetector detector) {
        return true;
    }
}
