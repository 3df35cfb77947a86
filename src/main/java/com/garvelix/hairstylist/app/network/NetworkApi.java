package com.garvelix.hairstylist.app.network;

import kotlin.LazyThreadSafetyMode;

public final class NetworkApi extends j7.a {

    public static final q8.b_2 INSTANCE;

    public final q8.b_2 cookieJar = kotlin.a.d(NetworkApi$cookieJar$2.b);

    static {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        INSTANCE = kotlin.a.c(lazyThreadSafetyMode, NetworkApi$Companion$INSTANCE$2.b);
    }
}
