/*
 * Stream wrapper whose skip keeps going until the requested count is skipped or the stream ends.
 */
package com.mivorio.dev393814.app387005;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SafeSkipInputStream extends FilterInputStream {

    public SafeSkipInputStream(InputStream inputstream) {
        super(inputstream);
    }

    @Override
    public final long skip(long amount) throws IOException {
        long skipped = 0L;
        // When the inner skip returns 0, one byte is read to tell a stall from end of stream. For
        // example, for 10 bytes with inner skips of 4 and then 0, a successful read makes the
        // total 5, and the loop continues. A count of zero or less returns 0 at once.
        while(skipped < amount) {
            long count = in.skip(amount - skipped);
            if(count == 0L) {
                if(read() < 0)
                    return skipped;
                count = 1L;
            }
            skipped += count;
        }
        return skipped;
    }
}
