/*
 * Fetches a URL as an InputStream through an asynchronous OkHttp call. loadData copies the URL and
 * its headers into a request, stores the callback and the call, and enqueues itself, so onFailure
 * or onResponse later reports to that callback from OkHttp's dispatcher thread. The response body
 * and the wrapped stream are kept in fields so that cleanup can close them, and cancel reaches the
 * call through a volatile field without locking.
 */
package glide.okhttp;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpStreamFetcher implements DataFetcher, Callback {

    public final Call.Factory client;

    public final GlideUrl url;

    public DataFetcher.DataCallback callback;

    public ResponseBody responseBody;

    public InputStream stream;

    public volatile Call call;

    public OkHttpStreamFetcher(Call.Factory client, GlideUrl url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void cleanup() {
        // The stream is closed before the body, and a close failure on the stream is swallowed so
        // the body is still closed.
        try {
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ignored) {
        }
        ResponseBody body = this.responseBody;
        if (body != null) {
            body.close();
        }
        this.callback = null;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public final void cancel() {
        // Reading the volatile field once gives a stable local; if loadData has not run yet, there
        // is nothing to cancel.
        Call currentCall = this.call;
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(this.url.toStringUrl());
        for (Map.Entry<String, String> entry : this.url.getHeaders().entrySet()) {
            requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        Request request = requestBuilder.build();
        // The callback is stored before enqueue because the response can arrive on another thread
        // as soon as the call is queued.
        this.callback = callback;
        OkHttpClient okHttpClient = (OkHttpClient) this.client;
        Call realCall = okHttpClient.newCall(request);
        this.call = realCall;
        realCall.enqueue(this);
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        if (Log.isLoggable("OkHttpFetcher", 3)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", exception);
        }
        this.callback.onLoadFailed(exception);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The body is stored before the success check so that cleanup closes it even after an HTTP
        // error.
        this.responseBody = response.body();
        boolean successful = response.isSuccessful();
        DataFetcher.DataCallback dataCallback = this.callback;
        if (!successful) {
            // Any status outside 200 to 299, for example 404, fails the load with the response
            // message and code.
            dataCallback.onLoadFailed(new HttpException(response.message(), response.code(), null));
            return;
        }
        ResponseBody body = this.responseBody;
        Preconditions.checkNotNull(body);
        // OkHttp reports -1 when the length is unknown, and that value is passed to obtain as is.
        long contentLength = body.contentLength();
        InputStream contentInputStream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
        this.stream = contentInputStream;
        dataCallback.onDataReady(contentInputStream);
    }
}
