package com.garvelix.hairstylist.app.network;

import app.network.HairStylistApi;

/**
 * The one service of the app's backend, built by HairStylistApiFactory on first use.
 */
public abstract class ApiServiceProvider {

    public static final HairStylistApi apiService;

    static {
        // Built once, when this class is initialised; every caller shares this one instance. If
        // the factory throws, the class fails to initialise.
        apiService = HairStylistApiFactory.INSTANCE.invoke();
    }

    public static final HairStylistApi getApiService() {
        return apiService;
    }
}
