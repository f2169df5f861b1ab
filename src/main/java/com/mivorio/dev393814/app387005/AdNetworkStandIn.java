package com.mivorio.dev393814.app387005;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the stand-ins for ad networks' SDKs, which this build does not include: never ready,
 * showing nothing.
 */
abstract class AdNetworkStandIn extends AnimatedAdView {
    @Override
    protected final int getResourceId() {
        // No layout resource; 0 is never a valid resource id.
        return 0;
    }

    @Override
    protected final boolean isReady() {
        return false;
    }

    @Override
    protected final boolean isVisibleIn(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean showIn(Activity activity, ViewGroup viewGroup, AdConfig adConfig) {
        // Always false: nothing is added to the view group.
        return false;
    }
}
