package com.mivorio.dev393814.app387005;

public final class Interpolation {
    /**
     * Cubic ease-out from 0 to end over duration: time 0 gives 0, time = duration gives end, and
     * half the duration gives 0.875 * end.
     */
    public static float easeOutCubic(float time, float end, float duration) {
        float t = (time / duration) - 1.0f;
        return end * ((t * (t * t)) + 1.0f);
    }
}
