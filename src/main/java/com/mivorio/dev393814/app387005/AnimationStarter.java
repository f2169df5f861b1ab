/*
 * Delayed task that starts a prepared animation on a view, but only if the view still exists and
 * is not gone; AnimatedAdView posts it 20 seconds after showing an ad.
 */
package com.mivorio.dev393814.app387005;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
    private final Animation anim;
    private final WeakReference viewRef;

    public AnimationStarter(View view, Animation animation) {
        // Weak, so a view dropped elsewhere can be collected before the task runs; run then does
        // nothing.
        this.viewRef = new WeakReference(view);
        this.anim = animation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = (View) this.viewRef.get();
        Animation animation = this.anim;
        if (view == null || animation == null) {
            return;
        }
        // A view already gone is not animated.
        if (view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }
    }
}
