/*
 * Ad view that never shows anything. It reports not ready and not visible, and it has no layout
 * resource.
 */
package com.mivorio.dev393814.app387005;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdBanner extends AnimatedAdView {

    public NullAdBanner() {
    }

    @Override
    public final boolean showIn(Activity activity, ViewGroup viewgroup, AdConfig adconfig) {
        return false;
    }

    @Override
    protected final boolean isVisibleIn(Activity activity, View view) {
        return false;
    }

    @Override
    protected final int getResourceId() {
        return 0;
    }

    @Override
    protected final boolean isReady() {
        return false;
    }
}
