package com.mivorio.dev393814.app387005;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * Pages through the stored items, one page each, starting at the list position it was opened
 * with; its menu shares the current item's link.
 */
public final class RSSClassicContentActivity extends SherlockFragmentActivity implements ShareEnabledCheck {
    /**
     * Id of the share item, found again in onPrepareOptionsMenu.
     */
    static final int MENU_SHARE = 1;

    LinkAction displayMode;
    private Cursor cursor;
    private ViewPager pager;
    private ShareActionProvider shareProvider;

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_pager);
        // The string must be a LinkAction constant name exactly, or valueOf throws
        // IllegalArgumentException.
        displayMode = LinkAction.valueOf(getString(R.string.display_mode));
        // Default order, newest first, so page positions match the list positions passed as
        // "position".
        cursor = getContentResolver().query(FeedProvider.CONTENT_URI, null, null, null, null);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new RssContentPagerAdapter(this, this, getSupportFragmentManager(), cursor));
        // Set before the page listener is added, so the first page does not rebuild the menu.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        pager.setOnPageChangeListener(new PageListener());
        AdFallbackManager.dispatchActivityCreated(this);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        AdFallbackManager.dispatchResume(this);
    }

    @Override
    protected final void onPause() {
        super.onPause();
        AdFallbackManager.dispatchPause(this);
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        cursor.close();
    }

    /**
     * The item's HTML: the first non-empty of the "encoded", "content" and "description" columns.
     */
    static String getItemContent(final Cursor cursor) {
        // TextUtils.isEmpty treats null and "" alike, so a null column falls through to the next
        // one.
        final String encoded = cursor.getString(cursor.getColumnIndexOrThrow("encoded"));
        if (!TextUtils.isEmpty(encoded)) {
            return encoded;
        }
        final String content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
        if (!TextUtils.isEmpty(content)) {
            return content;
        }
        // The description is returned even when it is empty or null.
        return cursor.getString(cursor.getColumnIndexOrThrow("description"));
    }

    @Override
    public final boolean canShare() {
        // Also false when the current page has no row.
        return !TextUtils.isEmpty(getCurrentValue("link"));
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        // Each menu build makes a new provider carrying the intent of the item shown at that
        // moment.
        shareProvider = new ShareActionProvider(this);
        shareProvider.enabledCheck = this;
        // The intent holds the values read now; a page change only reaches it when the menu is
        // rebuilt.
        shareProvider.shareParams = createShareIntent();
        final MenuItem item = menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, R.string.share);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        item.setActionProvider(shareProvider);
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu) {
        menu.findItem(MENU_SHARE).setVisible(shareProvider.visibilityCheck.isVisible());
        return true;
    }

    /**
     * The menu is built again, so its share provider takes the new item's intent.
     */
    final void onItemChanged() {
        supportInvalidateOptionsMenu();
    }

    private Intent createShareIntent() {
        // Subject is the title and text is the link; both are null when the page has no row.
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getCurrentValue("title"));
        intent.putExtra(Intent.EXTRA_TEXT, getCurrentValue("link"));
        return intent;
    }

    /**
     * A column of the item on the current page, or null when there is no such row.
     */
    private String getCurrentValue(final String column) {
        // This moves the same cursor the pager adapter holds, so neither can rely on its position
        // staying put.
        if (!cursor.moveToPosition(pager.getCurrentItem())) {
            return null;
        }
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * Keeps the share menu on the item of the selected page.
     */
    private final class PageListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public final void onPageSelected(final int position) {
            onItemChanged();
        }
    }
}
