/*
 * Copies an upstream source into a cache sink as it is read. End of stream closes the sink, while
 * a read failure or an early close that cannot drain the rest aborts the cache request.
 */
package stream;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.RealBufferedSink;
import okio.Source;
import okio.Timeout;

public final class TimeoutSource implements Source {
    public final BufferedSource source;
    public final CacheRequest call;
    public final BufferedSink buffer;
    /**
     * Set once the cache side is finished, so the abort or the sink close runs at most once.
     */
    public boolean closed;

    public TimeoutSource(BufferedSource source, CacheRequest call, RealBufferedSink buffer) {
        this.source = source;
        this.call = call;
        this.buffer = buffer;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    // Tries to drain the rest of this source within 100 ms; a failure counts as not drained.
    private boolean discardRemaining() {
        return Util.discard(this, 100, TimeUnit.MILLISECONDS);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        BufferedSource bufferedSource = this.source;
        CacheRequest cacheRequest = this.call;
        BufferedSink bufferedSink = this.buffer;
        long read;
        try {
            read = bufferedSource.read(sink, byteCount);
        } catch (IOException e3) {
            // Abort the cache write once, then rethrow so the caller still sees the failure.
            if (!this.closed) {
                this.closed = true;
                cacheRequest.abort();
            }
            throw e3;
        }
        if (read == -1) {
            if (!this.closed) {
                this.closed = true;
                bufferedSink.close();
            }
            return -1L;
        }
        // The new bytes sit at the end of sink: with 10 bytes before and 4 read, size is 14 and
        // copying starts at offset 10.
        sink.copyTo(bufferedSink.getBuffer(), sink.size() - read, read);
        bufferedSink.emitCompleteSegments();
        return read;
    }

    @Override
    public void close() throws IOException {
        // Abort only if draining fails; a successful drain reaches end of stream through read,
        // which closes the cache sink.
        if (!this.closed && !discardRemaining()) {
            this.closed = true;
            this.call.abort();
        }
        this.source.close();
    }
}
