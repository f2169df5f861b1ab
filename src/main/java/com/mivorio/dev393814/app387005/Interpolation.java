package com.mivorio.dev393814.app387005;

public final class Interpolation {
    /**
     * Cubic ease-out from 0 to f2 over duration f3: f = 0 gives 0, f = f3 gives f2, and f = f3/2
     * gives 0.875 * f2.
     */
    public static float easeOutCubic(float f, float f2, float f3) {
        float f4 = (f / f3) - 1.0f;
        return 0.0f + (f2 * ((f4 * (f4 * f4)) + 1.0f));
    }
}
