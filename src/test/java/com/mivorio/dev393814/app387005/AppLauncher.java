/*
 * Runs the app end to end in Robolectric. The feed goes in as the "feed_url" setting,
 * RssMainActivity is built (its onCreate asks for RssService), and the service is then run by
 * hand. Each row is printed, then the first row is clicked and the content activity is built from
 * the recorded intent, and its title must match the row's title. FeedTest reuses runStartedService
 * for the same job.
 */
package com.mivorio.dev393814.app387005;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in Robolectric on the feed given by -Dfeed (a file or URL; the RSS sample by
 * default), prints the list's rows and any toast, then opens the first item and prints its page.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Set with -Dfeed on the test run.
        String feed = System.getProperty("feed", "src/test/resources/rss.xml");
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("feed_url", feed.contains(":/") ? feed : new File(feed).toURI().toString()).commit();
        RssMainActivity main = Robolectric.buildActivity(RssMainActivity.class).setup().get();
        // Robolectric only records the startService call made by refresh(false), so without this
        // step the list would hold no fetched rows.
        runStartedService();
        ListView list = main.getListView();
        String first = null;
        for (int i = 0; i < list.getCount(); i++) {
            // Each row is built straight from the adapter with no view to reuse, so the list's own
            // layout is not involved.
            View row = list.getAdapter().getView(i, null, list);
            String title = ((TextView) row.findViewById(R.id.title)).getText().toString();
            // Keeps the title of the first row only.
            first = first == null ? title : first;
            System.out.println("row " + (i + 1) + ": " + title + " | " + ((TextView) row.findViewById(R.id.date)).getText());
        }
        // Printed only when a toast was shown, such as the feed error toast.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // An empty list leaves nothing to open, and the test ends without failing.
        if (first == null) {
            return;
        }
        // The click reaches onListItemClick, which records an intent whose "position" extra is 0.
        shadowOf(list).performItemClick(0);
        RSSClassicContentActivity page = Robolectric.buildActivity(RSSClassicContentActivity.class,
            shadowOf(main).getNextStartedActivity()).setup().get();
        TextView pageTitle = (TextView) page.findViewById(R.id.title);
        System.out.println("page: " + pageTitle.getText() + " | " + ((TextView) page.findViewById(R.id.date)).getText());
        assertEquals(first, pageTitle.getText().toString());
    }

    /**
     * Does the host's part for the service the app asked for: starts it and waits until it is
     * done, running the main looper meanwhile.
     */
    static void runStartedService() throws InterruptedException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // A one-element array, so the anonymous receiver can set a flag that belongs to this
        // method.
        boolean[] done = { false };
        // Registered before the service starts, so its ACTION_DONE cannot be missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent received) {
                done[0] = true;
            }
        }, new IntentFilter(RssService.ACTION_DONE));
        // flags 0 and startId 1; onStartCommand only starts a FeedFetchThread, so the fetch goes
        // on in another thread while this method waits.
        Robolectric.buildService(RssService.class, intent).create().startCommand(0, 1);
        // At most 1000 rounds of 10 ms, about ten seconds. Idling the main looper delivers the
        // local broadcast and runs the posted toast. On timeout the method simply returns and the
        // caller's assertions decide.
        for (int i = 0; i < 1000 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
