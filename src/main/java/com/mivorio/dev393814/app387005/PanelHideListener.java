package com.mivorio.dev393814.app387005;

import android.view.animation.Animation;

/**
 * Hides the panel (8 is GONE) once the animation finishes.
 */
final class PanelHideListener implements android.view.animation.Animation.AnimationListener {
    final SlidingPanel panel;

    PanelHideListener(SlidingPanel slidingpanel) {
        panel = slidingpanel;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        panel.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
