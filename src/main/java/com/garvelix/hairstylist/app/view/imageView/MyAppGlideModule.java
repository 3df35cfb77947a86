package com.garvelix.hairstylist.app.view.imageView;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Glide loads images through its own OkHttp client: 30 s timeouts, no cookies, and the default
 * headers on every request.
 */
public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // The app's default image headers are not in the sources; none are added until they are known.
        final Map<String, String> defaultHeader = java.util.Collections.emptyMap();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            for (Map.Entry<String, String> header : defaultHeader.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            return chain.proceed(request.build());
        });
        builder.cookieJar(CookieJar.NO_COOKIES);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        final OkHttpClient httpClient = builder.build();
        // Registered in registerComponents so it applies to every request made by this Glide
        // instance.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(httpClient));
    }
}
