package com.mivorio.dev393814.app387005;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Placeholder banner that never becomes ready or visible and never shows, with resource id 0.
 */
public final class NullBannerAd extends AnimatedAdView {

    public NullBannerAd() {
        super();
    }

	@Override
	protected final int getResourceId() {
		return 0;
	}

	@Override
	protected final boolean isReady() {
		return false;
	}

	@Override
	protected final boolean isVisibleIn(final Activity activity, final View summary) {
		return false;
	}

	@Override
	public final boolean showIn(final Activity activity, final ViewGroup container, final AdConfig adConfig) {
		return false;
	}

}
