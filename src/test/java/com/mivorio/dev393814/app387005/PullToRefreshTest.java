/*
 * Robolectric tests for PullToRefreshListView. show() puts a list with the given number of rows
 * inside the view in a bare activity and counts refresh callbacks in calls, pull() sends a
 * synthetic down, move, move, up gesture, and idle() advances the main looper one second so scroll
 * animations finish. The tests check three things: a long pull refreshes and keeps the header
 * shown until onRefreshComplete; a short pull, or a pull on a list that is not at its top, does
 * nothing; and inside a ListActivity the view serves as the list and holds the empty view.
 */
package com.mivorio.dev393814.app387005;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.mivorio")
public class PullToRefreshTest {

    /**
     * A one-element array so the listener lambda can increment it; JUnit makes a new test instance
     * for each test, so the count starts at 0 every time.
     */
    private final int[] calls = new int[1];

    private PullToRefreshListView show(int items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshListView ptr = new PullToRefreshListView(activity);
        ptr.setOnRefreshListener(() -> calls[0]++);
        String[] data = new String[items];
        java.util.Arrays.fill(data, "item");
        list(ptr).setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, data));
        activity.setContentView(ptr);
        idle();
        return ptr;
    }

    private static ListView list(PullToRefreshListView ptr) {
        return (ListView) ptr.getRefreshableView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Pulls down by distance pixels and lets go, then runs the scroll animation. */
    private static void pull(PullToRefreshListView ptr, int distance) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Down is at y 10; both moves and the up are at 10 + distance, so the whole pull
            // happens on the first move, and event times 0 to 3 keep the events in order.
            MotionEvent e = MotionEvent.obtain(0, i, actions[i], 50, i == 0 ? 10 : 10 + distance, 0);
            ptr.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static CharSequence headerText(PullToRefreshListView ptr) {
        return ((TextView) ptr.findViewById(R.id.pull_to_refresh_text)).getText();
    }

    @Test
    public void pullPastHeaderRefreshesUntilComplete() {
        PullToRefreshListView ptr = show(3);
        // The header is hidden by negative top padding, so its height is minus the top padding.
        int headerHeight = -ptr.getPaddingTop();

        // A pull well past the header height should fire the listener once and switch the header
        // to the refreshing label.
        pull(ptr, 2 * headerHeight + 20);
        assertEquals(1, calls[0]);
        assertEquals(ptr.getContext().getString(R.string.pull_to_refresh_refreshing_label), headerText(ptr));
        idle();
        // While refreshing, the view settles scrolled up by the header height, so the header stays
        // visible.
        assertEquals(-headerHeight, ptr.getScrollY());

        // Completing the refresh should scroll the header away and reset its label to the pull
        // prompt.
        ptr.onRefreshComplete();
        idle();
        assertEquals(0, ptr.getScrollY());
        assertEquals(ptr.getContext().getString(R.string.pull_to_refresh_pull_label), headerText(ptr));
    }

    @Test
    public void shortPullOrScrolledListDoesNotRefresh() {
        PullToRefreshListView ptr = show(3);
        // A pull of exactly the header height is expected not to trigger a refresh and to spring
        // back to scroll 0.
        pull(ptr, -ptr.getPaddingTop());
        assertEquals(0, calls[0]);
        idle();
        assertEquals(0, ptr.getScrollY());

        ptr = show(100);
        // With row 50 selected the list is not at its top, so even a 400-pixel pull must not start
        // a refresh.
        list(ptr).setSelection(50);
        idle();
        pull(ptr, 400);
        idle();
        assertEquals(0, calls[0]);
        assertEquals(0, ptr.getScrollY());
    }

    @Test
    public void listActivityMovesEmptyViewIntoWrapper() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        activity.setContentView(R.layout.main);
        PullToRefreshListView ptr = (PullToRefreshListView) activity.findViewById(R.id.pull_list);
        View empty = activity.findViewById(android.R.id.empty);
        // ListActivity's list is expected to be the refreshable view, and the empty view from
        // R.layout.main is expected to be moved into the pull view while staying attached to the
        // list.
        assertSame(ptr.getRefreshableView(), activity.getListView());
        assertSame(ptr, empty.getParent());
        assertSame(empty, activity.getListView().getEmptyView());
    }
}
