package com.mivorio.dev393814.app387005;

import android.app.Activity;
import android.view.View;

/**
 * Picks the next ad network to fall back to when one fails.
 */
public interface AdListener {

    /**
     * The next call to getNextFallbackNetwork starts again from the first network.
     */
    void resetFallbackIndex();

    /**
     * Moves on to the next network for this activity and view.
     */
    void getNextFallbackNetwork(Activity activity, View view);
}
