/*
 * Robolectric tests for the main feed list. The first test stores one item whose thumbnail is a
 * local PNG and points the feed_url preference at a local RSS file. It then checks the launch
 * service request, the asynchronous thumbnail load, a pull that restarts the service with force
 * set, the list after that service runs, and a row tap opening the detail screen at that position.
 * The second test checks the empty view inside the pull list and that options item 0 opens
 * AboutActivity.
 */
package com.mivorio.dev393814.app387005;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.mivorio")
public class RssMainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds an event at x 50 with down time and event time both 0.
     */
    private static MotionEvent touch(int action, float y) {
        return MotionEvent.obtain(0, 0, action, 50, y, 0);
    }

    @Test
    public void listShowsItemsRefreshesOnPullAndOpensTappedItem() throws Exception {
        ContentValues values = new ContentValues();
        values.put("title", "Stored");
        values.put("guid", "stored");
        values.put("thumbnail", new File("src/main/res/drawable/pulltorefresh_down_arrow.png").toURI().toString());
        values.put("pubdate", DateFormatter.now());
        app.getContentResolver().insert(FeedProvider.CONTENT_URI, values);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("feed_url", new File("src/test/resources/rss.xml").toURI().toString()).commit();
        RssMainActivity main = Robolectric.buildActivity(RssMainActivity.class).setup().get();
        // Launching is expected to start the service with force false; the default of true makes a
        // missing extra fail.
        assertFalse(shadowOf(app).getNextStartedService().getBooleanExtra("force", true));
        ListView list = main.getListView();
        assertEquals(1, list.getCount());
        ImageView thumbnail = (ImageView) list.getChildAt(0).findViewById(R.id.thumbnail);
        // The thumbnail loads off the main thread, so this polls up to 200 times 10 ms (about two
        // seconds), idling the looper each time so the result can be delivered.
        for (int i = 0; i < 200 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(thumbnail.getDrawable() instanceof BitmapDrawable);

        PullToRefreshListView pull = (PullToRefreshListView) main.findViewById(R.id.pull_list);
        // A drag from y 10 to 300, which is expected to pass the refresh threshold.
        pull.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10));
        pull.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40));
        pull.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 300));
        pull.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 300));
        // peek leaves the intent queued; force must be true here, and the default of false fails
        // if it is missing.
        assertTrue(shadowOf(app).peekNextStartedService().getBooleanExtra("force", false));
        AppLauncher.runStartedService();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the service runs and the looper settles, four rows are expected and the header has
        // scrolled back to 0.
        assertEquals(4, list.getCount());
        assertEquals(0, pull.getScrollY());

        shadowOf(list).performItemClick(2);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(RSSClassicContentActivity.class.getName(), page.getComponent().getClassName());
        // The tapped row position is passed unchanged as the "position" extra.
        assertEquals(2, page.getIntExtra("position", -1));
    }

    @Test
    public void emptyListShowsEmptyViewAndMenuOpensAbout() {
        RssMainActivity main = Robolectric.buildActivity(RssMainActivity.class).setup().get();
        ListView list = main.getListView();
        // With no stored items, the empty view is expected to sit inside pull_list and be shown.
        assertEquals(android.R.id.empty, list.getEmptyView().getId());
        assertSame(main.findViewById(R.id.pull_list), list.getEmptyView().getParent());
        assertTrue(list.getEmptyView().isShown());

        // Options item id 0 is expected to open AboutActivity.
        main.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, 0, 0);
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
