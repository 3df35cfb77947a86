/*
 * Holds one lazily created NetworkApi built by NetworkApiFactory, with synchronized first access,
 * and a per-instance cookie jar created on first use by CookieJarFactory.
 */
package com.garvelix.hairstylist.app.network;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.teltator.jetpackmvvm.network.BaseNetworkApi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class NetworkApi extends BaseNetworkApi {

    public static final Lazy<NetworkApi> INSTANCE;

    public final Lazy<PersistentCookieJar> cookieJar = LazyKt.lazy(CookieJarFactory.INSTANCE);

    static {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        INSTANCE = LazyKt.lazy(lazyThreadSafetyMode, NetworkApiFactory.INSTANCE);
    }
}
