/*
 * Animation listener bound to one sliding panel. Only the end callback acts, and the start and
 * repeat callbacks are empty.
 */
package com.mivorio.dev393814.app387005;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the panel once the animation finishes.
 */
final class PanelHideListener implements Animation.AnimationListener {
    final SlidingPanel panel;

    PanelHideListener(SlidingPanel slidingpanel) {
        panel = slidingpanel;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE, unlike INVISIBLE, also removes the panel from layout, so neighbouring views
        // reclaim its space.
        panel.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
