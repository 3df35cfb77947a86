/*
 * Builds model loaders whose kind is chosen by the constructor mode: 1 wraps a FlowCameraCallback,
 * 2 a ValueHolder, and anything else a shared OkHttpClient. build then turns the stored delegate
 * into a UrlLoader or a HolderModelLoader, so mode and delegate must stay matched.
 */
package glide.okhttp;

import adapter.HolderModelLoader;

import camera.FlowCameraCallback;

import holder.ValueHolder;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpLoaderFactory implements ModelLoaderFactory {

    /**
     * Not final, because the default constructor branch rewrites any unknown value to 0, which
     * build needs in order to pick the client cast.
     */
    public int mode;

    @Override
    public final void teardown() {
    }

    public final Object delegate;

    public static volatile OkHttpClient sharedClient;

    public OkHttpLoaderFactory(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.delegate = new FlowCameraCallback(this, 6);
                break;
            case 2:
                this.delegate = new ValueHolder((Object) null);
                break;
            default:
                // Every other mode loads over one lazily created, shared client.
                if (sharedClient == null) {
                    synchronized (OkHttpLoaderFactory.class) {
                        if (sharedClient == null) {
                            sharedClient = new OkHttpClient();
                        }
                    }
                }
                this.mode = 0;
                this.delegate = sharedClient;
                break;
        }
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        Object obj = this.delegate;
        switch (this.mode) {
            case 0:
                // Factory mode 1 maps to UrlLoader mode 2, the data:image loader.
                return new UrlLoader((Call.Factory) obj, 0);
            case 1:
                return new UrlLoader((FlowCameraCallback) obj, 2);
            default:
                return new HolderModelLoader((ValueHolder) obj);
        }
    }

    public OkHttpLoaderFactory(OkHttpClient client) {
        this.mode = 0;
        this.delegate = client;
    }
}
