package com.mivorio.dev393814.app387005;

import android.text.format.DateUtils;

import java.text.ParsePosition;
import java.util.Date;

/**
 * Dates are stored as "yyyy-MM-dd HH:mm:ss" in UTC, so that they sort as text.
 */
final class DateFormatter {
    /**
     * Fixed-width fields make text order match time order, which the pubdate DESC sort in
     * FeedProvider relies on.
     */
    static final String STORED_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * RSS (RFC 822) and Atom (RFC 3339) forms, tried in this order.
     */
    private static final String[] FEED_FORMATS = {
        "EEE, d MMM yyyy HH:mm:ss Z", "d MMM yyyy HH:mm:ss Z", "EEE, d MMM yyyy HH:mm Z",
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX"
    };

    static String now() {
        return DateFormatCache.getFormat(STORED_FORMAT, false).format(new Date());
    }

    /**
     * A feed date in its stored form; a date in no known form is kept as it is.
     */
    static String normalize(String feedDate) {
        // A parse with a ParsePosition need not use the whole text, so text after a match is
        // ignored; a longer form must come before its shorter prefix.
        for(String format : FEED_FORMATS) {
            Date date = DateFormatCache.getFormat(format, false).parse(feedDate.trim(), new ParsePosition(0));
            if(date != null)
                return DateFormatCache.getFormat(STORED_FORMAT, false).format(date);
        }
        // A date kept as it is parses as null later unless it is already in the stored form, and
        // the list then shows no date.
        return feedDate;
    }

    /**
     * The date of a stored form, or null when it is not one.
     */
    static Date parse(String stored) {
        return DateFormatCache.getFormat(STORED_FORMAT, false).parse(stored, new ParsePosition(0));
    }

    /**
     * The date relative to now, such as "5 minutes ago".
     */
    static String formatRelative(Date date, Date now) {
        // Spans under a minute still show in minutes, not seconds.
        return DateUtils.getRelativeTimeSpanString(date.getTime(), now.getTime(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
