package com.garvelix.hairstylist.app.network;

import app.network.HairStylistApi;

import kotlin.LazyThreadSafetyMode;

public abstract class NetworkApiKt {

    public static final q8.b_2 apiService;

    static {
        q8.b_2 lazy = kotlin.a.c(LazyThreadSafetyMode.SYNCHRONIZED, NetworkApiKt$apiService$2.b);
        apiService = lazy;
    }

    public static final HairStylistApi getApiService() {
        return (HairStylistApi) apiService.getValue();
    }
}
