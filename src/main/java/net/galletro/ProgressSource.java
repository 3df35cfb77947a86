/*
 * Counts bytes read through a forwarded source and, whenever the total changes, posts a task
 * holding the owning body and this source to the main handler.
 */
package net.galletro;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressSource extends ForwardingSource {
    public long lastReportedBytes;
    public final ProgressResponseBody body;
    public long totalBytesRead;

    public ProgressSource(BufferedSource source, ProgressResponseBody body) {
        super(source);
        this.body = body;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long bytesRead = super.read(sink, byteCount);
        long counted = 0;
        // End of stream returns -1, which must not lower the total, so it counts as 0.
        if (bytesRead != -1) {
            counted = bytesRead;
        }
        this.totalBytesRead += counted;
        // Reads returning 0 or -1 post nothing; reads of 8192 then 4096 post twice, at totals 8192
        // and 12288.
        if (this.lastReportedBytes != this.totalBytesRead) {
            this.lastReportedBytes = this.totalBytesRead;
            ProgressResponseBody.mainHandler.post(new androidx.camera.video.internal.a(16, this.body, this));
        }
        return bytesRead;
    }
}
