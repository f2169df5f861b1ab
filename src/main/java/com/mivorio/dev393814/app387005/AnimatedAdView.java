/*
 * Abstract base for ad providers. Subclasses report readiness and a layout resource id, and bind
 * an inflated view; the base inflates the view, attaches it and optionally animates it. The
 * lifecycle hooks default to doing nothing, so AdFallbackManager's dispatch methods can call them
 * on any provider. listener and loaded are package-visible so AdFallbackManager can set them on a
 * provider it picks.
 */
package com.mivorio.dev393814.app387005;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Base for ad providers. showIn inflates the layout whose id is getResourceId into the activity's
 * container.
 */
public abstract class AnimatedAdView {
    private boolean attached;
    AdListener listener;
    boolean loaded;

    protected abstract boolean isReady();

    protected abstract boolean isVisibleIn(Activity activity, View view);

    protected abstract int getResourceId();

    public AnimatedAdView() {
        this.loaded = false;
        this.attached = false;
    }

    protected void onAttach(Activity activity) {
    }

    protected void onResume(Activity activity) {
    }

    protected void onPause(Activity activity) {
    }

    /**
     * Returns false when activity or viewGroup is null, or when nothing was inflated because
     * isReady is false or there is no inflater. Otherwise it adds the view and returns true.
     * Inflating with a null root gives the layout's root view, which isVisibleIn binds before it
     * is attached; that call's result is ignored.
     */
    public boolean showIn(Activity activity, ViewGroup viewGroup, AdConfig config) {
        boolean shown = false;
        if (!(activity == null || viewGroup == null)) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View view = null;
            if (isReady() && layoutInflater != null && (view = layoutInflater.inflate(getResourceId(), (ViewGroup) null)) != null) {
                isVisibleIn(activity, view);
            }
            if (view != null) {
                // The view is added before any animation is scheduled, so the ad stays visible for
                // the whole delay. A null config would throw NullPointerException at the switch
                // after the view is already added.
                viewGroup.addView(view);
                // slides the ad view out after 20 seconds
                switch (config) {
                    case DOWN:
                        if (AdUtils.isAnimationEnabled(activity)) {
                            // new Handler() binds to the calling thread's Looper, so this path
                            // needs a thread that has one.
                            Handler handler = new Handler();
                            // Moves the view one full own height down (toYDelta 1.0 relative to
                            // self) over 500 ms with acceleration; the UP case uses -1.0 to move
                            // it one height up.
                            TranslateAnimation translateAnimation = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                            translateAnimation.setDuration(500);
                            translateAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
                            translateAnimation.setAnimationListener(new VisibilityAnimationListener(view));
                            // AnimationStarter holds the view weakly, so the 20000 ms delay does
                            // not keep a removed view alive.
                            handler.postDelayed(new AnimationStarter(view, translateAnimation), 20000);
                            // Only the DOWN case with animation enabled returns here; every other
                            // path reaches shown = true below, so the result is the same.
                            return true;
                        }
                        break;
                    case UP:
                        if (AdUtils.isAnimationEnabled(activity)) {
                            Handler handler2 = new Handler();
                            TranslateAnimation translateAnimation2 = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                            translateAnimation2.setDuration(500);
                            translateAnimation2.setInterpolator(new AccelerateInterpolator(1.0f));
                            translateAnimation2.setAnimationListener(new VisibilityAnimationListener(view));
                            handler2.postDelayed(new AnimationStarter(view, translateAnimation2), 20000);
                        }
                        break;
                    default:
                        break;
                }
                shown = true;
            }
        }
        return shown;
    }
}
