/*
 * Fills an inflated item_row for each cursor row; the cursor must hold title, pubdate and
 * thumbnail columns, since getColumnIndexOrThrow throws when any is missing.
 */
package com.mivorio.dev393814.app387005;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

/**
 * A row per stored item: its title, its date relative to now and its thumbnail, which is loaded
 * off the main thread.
 */
final class FeedListAdapter extends CursorAdapter {

    FeedListAdapter(Context context, Cursor cursor) {
        super(context, cursor, 0);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_row, parent, false);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(R.id.title)).setText(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        // A pubdate that is not in the stored form parses to null, and the row then shows an empty
        // date rather than failing.
        Date date = DateFormatter.parse(cursor.getString(cursor.getColumnIndexOrThrow("pubdate")));
        ((TextView) view.findViewById(R.id.date)).setText(date == null ? "" : DateFormatter.formatRelative(date, new Date()));
        String thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail"));
        ImageView image = (ImageView) view.findViewById(R.id.thumbnail);
        // Rows are recycled, so the previous row's image is cleared and hidden first; the tag
        // records the thumbnail url this view now expects.
        image.setTag(thumbnail);
        image.setImageDrawable(null);
        image.setVisibility(View.GONE);
        // An empty thumbnail starts no load and leaves the image hidden; the thread pool executor
        // lets several rows load at once instead of queueing them one after another.
        if(!thumbnail.equals(""))
            new ThumbnailTask(image, thumbnail).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
