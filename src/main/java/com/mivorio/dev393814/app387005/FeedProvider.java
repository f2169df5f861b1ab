/*
 * Serves the items table of FeedDatabase through one content URI; query, insert, update and delete
 * ignore their uri argument and act on the whole table, narrowed only by the selection. Query
 * cursors watch CONTENT_URI, and insert and update notify it, so an open list re-reads when items
 * are stored.
 */
package com.mivorio.dev393814.app387005;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * The stored feed items. Without a sort order they come newest first, the order of the list and
 * of the item pages.
 */
public final class FeedProvider extends ContentProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.mivorio.dev393814.app387005.feed/items");

    private FeedDatabase database;

    @Override
    public final boolean onCreate() {
        // Only the helper is built here; the database file is opened, or created through
        // FeedDatabase.onCreate, on the first getReadableDatabase or getWritableDatabase call.
        database = new FeedDatabase(getContext());
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Stored dates are text that sorts in time order, so pubdate DESC gives newest first; _id
        // orders items with equal dates by insertion.
        Cursor cursor = database.getReadableDatabase().query("items", projection, selection, selectionArgs,
            null, null, sortOrder == null ? "pubdate DESC, _id" : sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), CONTENT_URI);
        return cursor;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns -1 when the row cannot be written, and that id is appended
        // to the URI as it is.
        long id = database.getWritableDatabase().insert("items", null, values);
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        return ContentUris.withAppendedId(CONTENT_URI, id);
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = database.getWritableDatabase().update("items", values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        return count;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return database.getWritableDatabase().delete("items", selection, selectionArgs);
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }
}
