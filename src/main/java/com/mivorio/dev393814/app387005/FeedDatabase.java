package com.mivorio.dev393814.app387005;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The one table of stored feed items, with a column for each value the screens read.
 */
final class FeedDatabase extends SQLiteOpenHelper {

    FeedDatabase(Context context) {
        // Raising the version makes existing installs run onUpgrade rather than onCreate.
        super(context, "feed.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Column names must match the keys FeedParser.save puts and the columns the screens read.
        db.execSQL("CREATE TABLE items (_id INTEGER PRIMARY KEY AUTOINCREMENT, guid TEXT, title TEXT,"
            + " link TEXT, media_link TEXT, thumbnail TEXT, description TEXT, content TEXT, encoded TEXT,"
            + " pubdate TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
