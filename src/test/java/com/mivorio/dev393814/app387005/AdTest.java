/*
 * Checks two ad helpers. ActivityLauncher.launchWithIntent must start the intent it was given.
 * After a reset, asking AdFallbackManager for the next fallback network must leave the container
 * empty and visible.
 */
package com.mivorio.dev393814.app387005;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @Test
    public void launchStartsIntentAndFallbackChoosesNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/"));
        ActivityLauncher.launchWithIntent(activity, intent);
        // Robolectric records the started intent, so it can be compared with the one that was
        // passed in.
        assertEquals(intent, shadowOf(activity).getNextStartedActivity());

        FrameLayout view = new FrameLayout(activity);
        AdFallbackManager manager = new AdFallbackManager();
        // The reset makes the index start from the beginning, so the result does not depend on
        // earlier calls.
        manager.resetFallbackIndex();
        manager.getNextFallbackNetwork(activity, view);
        assertEquals(0, view.getChildCount());
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
