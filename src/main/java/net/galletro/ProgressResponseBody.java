/*
 * Wraps a response body so that length and type pass straight through, while source() returns a
 * buffered source over a ProgressSource that counts bytes as they are read. The static handler is
 * bound to the main looper, so the work that ProgressSource posts runs on the main thread rather
 * than the network thread.
 */
package net.galletro;

import android.os.Handler;
import android.os.Looper;

import app.crash.transport.RequestListener;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.RealBufferedSource;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressResponseBody extends ResponseBody {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final RequestListener listener;
    public final ResponseBody responseBody;
    public final String url;

    public ProgressResponseBody(String url, RequestListener listener, ResponseBody responseBody) {
        this.url = url;
        this.listener = listener;
        this.responseBody = responseBody;
    }

    @Override
    public long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Each call builds a new counting source over the inner source.
        BufferedSource source = this.responseBody.source();
        Intrinsics.checkNotNullExpressionValue(source, "responseBody.source()");
        return new RealBufferedSource(new ProgressSource(source, this));
    }
}
