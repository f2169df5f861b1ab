/*
 * Checks three state round trips: SlidingPanel.hide() leaves the panel GONE once its animation has
 * run, a hidden panel's saved state written to a Parcel restores a new panel as GONE, and an
 * AudioItem read back through its CREATOR is still an AudioItem.
 */
package com.mivorio.dev393814.app387005;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

    @Test
    public void hiddenPanelEndsGone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlidingPanel panel = new SlidingPanel(activity);
        activity.setContentView(panel);
        shadowOf(getMainLooper()).idle();
        panel.hide();
        // Two seconds of looper time let the hide animation finish before visibility is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void hiddenStateSurvivesParcel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlidingPanel panel = new SlidingPanel(activity);
        panel.hide();
        Parcel parcel = Parcel.obtain();
        panel.onSaveInstanceState().writeToParcel(parcel, 0);
        // The parcel must be rewound to 0 before reading, or createFromParcel would read from the
        // end of the written data.
        parcel.setDataPosition(0);
        SlidingPanel restored = new SlidingPanel(activity);
        restored.onRestoreInstanceState((Parcelable) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));
        assertEquals(View.GONE, restored.getVisibility());
    }

    @Test
    public void audioItemSurvivesParcel() {
        Parcel parcel = Parcel.obtain();
        new AudioItem((byte) 0).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertTrue(AudioItem.CREATOR.createFromParcel(parcel) instanceof AudioItem);
    }
}
