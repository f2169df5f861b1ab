/*
 * Builds one RSSContentFragment per cursor row for a pager, passing the row's title and link, the
 * content resolved by RSSClassicContentActivity, a relative publication date and the activity's
 * current display mode.
 */
package com.mivorio.dev393814.app387005;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.Date;

public final class RssContentPagerAdapter extends CursorPagerAdapter {
    
    final RSSClassicContentActivity activity;
    
    public RssContentPagerAdapter(final RSSClassicContentActivity activity, final Context context, final FragmentManager fm, final Cursor cursor) {
        super(context, fm, cursor);
        this.activity = activity;
    }
    
    @Override
    public final Fragment createFragment(final Cursor cursor) {
        // getColumnIndexOrThrow throws if the cursor lacks a title, link or pubdate column.
        final String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        final String link = cursor.getString(cursor.getColumnIndexOrThrow("link"));
        final String desc = RSSClassicContentActivity.getItemContent(cursor);
        // Stays empty when pubdate is null or empty, or when DateFormatter.parse returns null, so
        // an unparseable date shows no text.
        String pubDate = "";
        final String date = cursor.getString(cursor.getColumnIndexOrThrow("pubdate"));
        if ((date != null) && !date.equals("")) {
            final Date feedPubDate = DateFormatter.parse(date);
            // The relative text is computed once here against the current time and handed to the
            // fragment as a plain string.
            final Date now = new Date();
            if (feedPubDate != null) {
                pubDate = DateFormatter.formatRelative(feedPubDate, now);
            }
        }
        return RSSContentFragment.newInstance(title, link, desc, pubDate, this.activity.displayMode);
    }
    
}
