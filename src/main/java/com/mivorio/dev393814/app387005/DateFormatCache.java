/*
 * Per-thread cache of SimpleDateFormat instances keyed by pattern, all set to UTC. The map is held
 * through a soft reference, so it can be reclaimed under memory pressure and rebuilt on the next
 * call.
 */
package com.mivorio.dev393814.app387005;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class DateFormatCache {
    private static final ThreadLocal cache = new SoftReferenceMapThreadLocal();

    public static SimpleDateFormat getFormat(String pattern, boolean localized) {
        SoftReference softReference = (SoftReference) cache.get();
        Map map = (Map) softReference.get();
        // The soft reference was cleared, so a fresh map is stored for this thread.
        if (map == null) {
            map = new HashMap();
            cache.set(new SoftReference(map));
        }
        // Keyed by pattern alone: a later call with the same pattern gets the format created
        // first, whatever localized is.
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) map.get(pattern);
        if (simpleDateFormat != null) {
            return simpleDateFormat;
        }
        SimpleDateFormat simpleDateFormat2 = localized ? new SimpleDateFormat(pattern, Locale.getDefault()) : new SimpleDateFormat(pattern, Locale.US);
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
        map.put(pattern, simpleDateFormat2);
        return simpleDateFormat2;
    }
}
