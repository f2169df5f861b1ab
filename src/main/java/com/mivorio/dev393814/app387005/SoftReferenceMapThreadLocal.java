/*
 * Gives each thread its own soft reference to an empty HashMap on first access; DateFormatCache
 * keeps its formats there.
 */
package com.mivorio.dev393814.app387005;

import java.lang.ref.SoftReference;
import java.util.HashMap;

final class SoftReferenceMapThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    protected final Object initialValue() {
        return new SoftReference(new HashMap());
    }
}
