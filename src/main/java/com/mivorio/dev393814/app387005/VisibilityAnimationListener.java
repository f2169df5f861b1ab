/*
 * Animation listener that hides a view when the animation ends. The view is held only weakly, so
 * the listener does not keep it alive.
 */
package com.mivorio.dev393814.app387005;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class VisibilityAnimationListener implements Animation.AnimationListener {
    final int visibility;
    final WeakReference viewRef;

    public VisibilityAnimationListener(View view) {
        viewRef = new WeakReference(view);
        visibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = (View)viewRef.get();
        // If the view has already been collected, the end of the animation does nothing. The
        // visibility applied is always GONE.
        if(view != null)
            view.setVisibility(visibility);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
