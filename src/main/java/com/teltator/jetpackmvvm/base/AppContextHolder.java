/*
 * The first getAppContext call runs AppContextProvider.INSTANCE through a Kotlin lazy, and later
 * calls return the cached Application.
 */
package com.teltator.jetpackmvvm.base;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AppContextHolder {
    public static final Lazy appContextLazy = LazyKt.lazy(AppContextProvider.INSTANCE);

    public static final Application getAppContext() {
        return (Application) appContextLazy.getValue();
    }
}
