package com.mivorio.dev393814.app387005;

import android.app.Activity;
import android.provider.Settings;

/**
 * Whether the device runs animations (the animator duration scale is not 0).
 */
final class AdUtils {
    static boolean isAnimationEnabled(Activity activity) {
        // A missing setting reads as 1.0, so animations count as on.
        return Settings.Global.getFloat(activity.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
    }
}
