/*
 * Ad provider that shows nothing. isReady and isVisibleIn report false and getResourceId gives 0.
 * showIn returns false without inflating or touching the container, and the lifecycle hooks stay
 * the inherited no-ops.
 */
package com.mivorio.dev393814.app387005;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledAdProvider extends AnimatedAdView {
    @Override // com.mivorio.dev393814.app387005.AnimatedAdView
    protected final boolean isReady() {
        return false;
    }

    @Override // com.mivorio.dev393814.app387005.AnimatedAdView
    protected final boolean isVisibleIn(Activity activity, View view) {
        return false;
    }

    @Override // com.mivorio.dev393814.app387005.AnimatedAdView
    public final boolean showIn(Activity activity, ViewGroup viewGroup, AdConfig adConfig) {
        return false;
    }

    @Override // com.mivorio.dev393814.app387005.AnimatedAdView
    protected final int getResourceId() {
        return 0;
    }
}
