/*
 * A frame layout that slides itself down out of view when hidden and back up when shown, tracking
 * whether it is open. hide clears the flag at once and leaves the switch to GONE to
 * PanelHideListener at the end of the animation; show makes the panel visible before it animates.
 * The flag travels through SavedState, and a restore sets the visibility directly, with no
 * animation.
 */
package com.mivorio.dev393814.app387005;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * Panel that slides down out of sight when hidden and back up when shown; its open state
 * survives a saved instance state.
 */
public final class SlidingPanel extends FrameLayout {
    /**
     * The duration in milliseconds, used for both directions.
     */
    private static final int SLIDE_DURATION = 250;
    /**
     * A new panel counts as open and visible.
     */
    private boolean open = true;

    public SlidingPanel(Context context) {
        super(context);
    }

    public SlidingPanel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Slides the panel down by its own height; PanelHideListener makes it GONE at the end.
     */
    public final void hide() {
        open = false;
        // Type 1 is Animation.RELATIVE_TO_SELF, so y runs from 0 to 1.0 of the panel's own height;
        // a 120 px panel ends 120 px lower, just out of its own bounds.
        TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 1.0f);
        translateAnimation.setDuration(SLIDE_DURATION);
        translateAnimation.setAnimationListener(new PanelHideListener(this));
        startAnimation(translateAnimation);
    }

    public final void show() {
        open = true;
        // A hidden panel is GONE, so it has to be made visible first or the slide would not be
        // drawn.
        setVisibility(View.VISIBLE);
        // The reverse of hide: it starts one panel height below and ends in place.
        TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
        translateAnimation.setDuration(SLIDE_DURATION);
        startAnimation(translateAnimation);
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        savedState.open = open;
        return savedState;
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable parcelable) {
        SavedState savedState = (SavedState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        open = savedState.open;
        // A restored hidden panel goes straight to GONE rather than sliding.
        setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /**
     * The panel's open flag, written as an int.
     */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        boolean open;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the same order that writeToParcel writes, first the super state and then the
         * int.
         */
        SavedState(Parcel parcel, byte b) {
            super(parcel);
            open = parcel.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            // Any nonzero value is read back as open.
            parcel.writeInt(open ? 1 : 0);
        }
    }
}
