/*
 * Robolectric tests for the item detail screen. open() stores two feed items through the content
 * provider and starts RSSClassicContentActivity at position 0: one item is dated now with encoded
 * HTML, the other is dated three hours earlier with only a description. Each pager page is found
 * by the tag FragmentPagerAdapter gives its fragments, built from the pager id and the row id that
 * insert() returned, so open() must run before page() or assertPage(). The tests check each page's
 * title, relative date and HTML, the share menu action, how RssWebViewClient routes URLs, and the
 * column order getItemContent reads.
 */
package com.mivorio.dev393814.app387005;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.MatrixCursor;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ItemPagesTest {
    private RSSClassicContentActivity activity;
    /**
     * Row ids from the provider, in insertion order; index 0 is the newer item, which the tests
     * expect at pager position 0.
     */
    private final String[] ids = new String[2];

    private void open() {
        // Three hours is 3 * 3600000 ms before now, written in the stored date format, so the Old
        // page's date label should end with "3 hours ago".
        String old = DateFormatCache.getFormat(DateFormatter.STORED_FORMAT, false)
            .format(new Date(System.currentTimeMillis() - 3 * 3600000L));
        ids[0] = insert("New", "http://e.com/new", DateFormatter.now(), "<p>new</p>", null);
        // The Old item has a null encoded column and its HTML only in description, so its page
        // checks the fallback to the description.
        ids[1] = insert("Old", "http://e.com/old", old, null, "<p>old</p>");
        // The "position" extra picks the pager page that opens first.
        Intent intent = new Intent(getApplication(), RSSClassicContentActivity.class).putExtra("position", 0);
        activity = Robolectric.buildActivity(RSSClassicContentActivity.class, intent).setup().get();
    }

    private String insert(String title, String link, String date, String encoded, String desc) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("link", link);
        values.put("pubdate", date);
        values.put("encoded", encoded);
        values.put("description", desc);
        // The inserted row's URI ends in its id, which becomes the item id in the page tag.
        return getApplication().getContentResolver()
            .insert(FeedProvider.CONTENT_URI, values).getLastPathSegment();
    }

    private RSSContentFragment page(int position) {
        // Uses FragmentPagerAdapter's tag format, "android:switcher:" + pager view id + ":" + item
        // id, so the fragment is found only once the pager has created it.
        return (RSSContentFragment) activity.getSupportFragmentManager()
            .findFragmentByTag("android:switcher:" + R.id.pager + ":" + ids[position]);
    }

    private void assertPage(int position, String title, String date, String html) {
        View view = page(position).getView();
        assertEquals(title, ((TextView) view.findViewById(R.id.title)).getText().toString());
        // Only the suffix is compared, so any prefix before the relative date is allowed.
        assertTrue(((TextView) view.findViewById(R.id.date)).getText().toString().endsWith(date));
        // The HTML is read from the last loadDataWithBaseURL call on the shadow, so the page must
        // load its content that way rather than with loadUrl.
        assertEquals(html, shadowOf((WebView) view.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void pagesShowItemsAndShare() throws Exception {
        open();
        assertPage(0, "New", "minutes ago", "<p>new</p>");
        ComponentName target = new ComponentName("com.e", "com.e.Send");
        // Registers one activity that accepts ACTION_SEND with text/plain, so the share intent has
        // exactly one handler to resolve to.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(target);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("text/plain");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(target, filter);

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        // Runs pending main-looper work so the pager creates and attaches page 1 before it is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertPage(1, "Old", "3 hours ago", "<p>old</p>");
        Window window = activity.getWindow();
        // Share acts on the current page, which is now the Old item, so its link is what gets
        // sent.
        window.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, RSSClassicContentActivity.MENU_SHARE, 0);
        window.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, 0, 0);
        // getNextStartedActivity takes the earliest started intent not yet read, which the test
        // expects to be the send intent.
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The intent is expected to be addressed directly to the single registered handler.
        assertEquals(target, shared.getComponent());
        assertEquals("http://e.com/old", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void webViewClientRoutesLinks() {
        open();
        WebView web = (WebView) page(0).getView().findViewById(R.id.web);
        // The client is built directly for page 0 and called by hand, so each URL goes straight to
        // its routing logic.
        RssWebViewClient client = new RssWebViewClient(page(0));
        // A tel: URL is expected to start a dialer intent.
        client.shouldOverrideUrlLoading(web, "tel:123");
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        // mailto, geo and market URLs are each expected to start ACTION_VIEW carrying the
        // unchanged URL as data.
        for (String url : new String[] {"mailto:a@e.com", "geo:1,2", "market://details?id=x"}) {
            client.shouldOverrideUrlLoading(web, url);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url, intent.getDataString());
        }
        // With no hit-test result set, an http URL counts as not tapped: it loads inside the
        // WebView and starts no activity.
        client.shouldOverrideUrlLoading(web, "http://e.com/a");
        assertEquals("http://e.com/a", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a tapped link
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, null));
        // Once the hit test reports an anchor, an http link opens outside through a VIEW intent.
        client.shouldOverrideUrlLoading(web, "http://e.com/b");
        assertEquals("http://e.com/b", shadowOf(activity).getNextStartedActivity().getDataString());
        // Asset URLs load inside the WebView even when tapped.
        client.shouldOverrideUrlLoading(web, "file:///android_asset/a.html");
        assertEquals("file:///android_asset/a.html", shadowOf(web).getLastLoadedUrl());
        // With checkActivities on, Robolectric throws ActivityNotFoundException when no activity
        // resolves an intent; the client is expected to fall back to loading the URL in place and
        // start nothing.
        shadowOf(getApplication()).checkActivities(true);
        client.shouldOverrideUrlLoading(web, "http://e.com/c");
        assertEquals("http://e.com/c", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void itemContentOrder() {
        // Traced example: row 1 gives "E" from encoded; in row 2 encoded is empty, so it gives "C"
        // from content; in row 3 encoded is null and content is empty, so it gives "D". The result
        // is "ECD", and each column is used only when every earlier one is null or empty.
        MatrixCursor cursor = new MatrixCursor(new String[] {"encoded", "content", "description"});
        cursor.addRow(new Object[] {"E", "C", "D"});
        cursor.addRow(new Object[] {"", "C", "D"});
        cursor.addRow(new Object[] {null, "", "D"});
        String got = "";
        while (cursor.moveToNext()) {
            got += RSSClassicContentActivity.getItemContent(cursor);
        }
        assertEquals("ECD", got);
    }
}
