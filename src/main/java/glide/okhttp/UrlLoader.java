/*
 * Adapts one delegate object into load data for four model kinds selected by mode: 0 takes
 * GlideUrl over a call factory, 1 takes byte arrays with a converter, 2 takes data:image strings,
 * and any other value takes files. handles and buildLoadData switch on the same mode, so the model
 * passed in must match it or the casts fail.
 */
package glide.okhttp;

import camera.FlowCameraCallback;

import java.io.File;

import key.ObjectKey;

import model.ByteArrayConverter;
import model.ByteArrayFetcher;
import model.FileOpener;
import model.GlideUrl;
import model.LoadData;
import model.LocalDataFetcher;
import model.ModelLoader;

import okhttp3.Call;

import options.Options;

public final class UrlLoader implements ModelLoader {

    public final int mode;

    public final Object delegate;

    public UrlLoader(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.mode) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                // Only mode 2 inspects the model; for example "data:image/png;base64,..." is
                // accepted and a plain file path is not.
                return obj.toString().startsWith("data:image");
            default:
                return true;
        }
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Object obj2 = this.delegate;
        switch (this.mode) {
            case 0:
                // The URL itself is the cache key, while the other modes wrap their model in an
                // ObjectKey.
                GlideUrl glideUrl = (GlideUrl) obj;
                return new LoadData(glideUrl, new OkHttpStreamFetcher((Call.Factory) obj2, glideUrl));
            case 1:
                byte[] bytes = (byte[]) obj;
                return new LoadData(new ObjectKey(bytes), new ByteArrayFetcher(bytes, (ByteArrayConverter) obj2));
            case 2:
                // Modes 2 and default share LocalDataFetcher, passing 0 with the string form or 1
                // with the file.
                return new LoadData(new ObjectKey(obj), new LocalDataFetcher(0, obj.toString(), (FlowCameraCallback) obj2));
            default:
                File file = (File) obj;
                return new LoadData(new ObjectKey(file), new LocalDataFetcher(1, file, (FileOpener) obj2));
        }
    }
}
