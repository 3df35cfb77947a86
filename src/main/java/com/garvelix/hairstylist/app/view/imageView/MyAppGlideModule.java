package com.garvelix.hairstylist.app.view.imageView;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.j_2;

import trust.NoCookieJar;

import http.Defaults;
import http.RequestInterceptor;

import loader.OkHttpFactory;

import time.Durations;

import sdk.bridge.ViewExtKt;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.n0_2;
import okhttp3.o0_2;

public final class MyAppGlideModule extends ViewExtKt {
    @Override
    public final void registerComponents(Context context, Glide glide, j_2 registry) {
        final Map<String, String> defaultHeader = Defaults.values;
        n0_2 builder = new n0_2();
        builder.b(new RequestInterceptor());
        builder. m= new NoCookieJar();
        builder.v= Durations.toDuration(30,TimeUnit.SECONDS);
        builder.x= Durations.toDuration(30,TimeUnit.SECONDS);
        builder.w= Durations.toDuration(30,TimeUnit.SECONDS);
        final o0_2 httpClient = new o0_2(builder);
        // Registered in registerComponents so it applies to every request made by this Glide
        // instance.
        registry.i(new OkHttpFactory(httpClient));
    }
}
