/*
 * Clicks the website link in AboutActivity and checks that a view intent for the expected address
 * was started. Robolectric records started activities instead of running them.
 */
package com.mivorio.dev393814.app387005;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void tappedLinkStartsItsViewIntent() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.link_website).performClick();
        // This is the last intent the activity asked to start; a click that started nothing would
        // give null here.
        Intent started = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.example.com/", started.getDataString());
    }
}
