package com.teltator.jetpackmvvm.base;

import android.app.Application;

import q8.Lazy;

public abstract class AppContextHolder {
    /**
     * Created on first access, so it must not be read before the application exists.
     */
    public static final Lazy appContextLazy = kotlin.a.d(KtxKt$appContext$2.INSTANCE);

    public static final Application getAppContext() {
        return (Application) appContextLazy.getValue();
    }
}
