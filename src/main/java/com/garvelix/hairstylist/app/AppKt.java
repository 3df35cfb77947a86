/*
 * Gives app-wide access to one AppViewModel and one EventViewModel. Each is created lazily on its
 * first getter call through a ViewModelProvider whose store owner is the application object, so
 * all callers share the same instance.
 */
package com.garvelix.hairstylist.app;

import com.garvelix.hairstylist.app.event.AppViewModel;
import com.garvelix.hairstylist.app.event.EventViewModel;

import androidx.lifecycle.ViewModelProvider;

import com.teltator.jetpackmvvm.base.AppContextHolder;
import com.teltator.jetpackmvvm.base.BaseApp;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AppKt {
    /**
     * The cast requires the application context to be a BaseApp; otherwise the first getter call
     * throws ClassCastException.
     */
    public static final Lazy appViewModelDelegate = LazyKt.lazy(() -> new ViewModelProvider((BaseApp) AppContextHolder.getAppContext()).get(AppViewModel.class));

    public static final Lazy eventViewModelDelegate = LazyKt.lazy(() -> new ViewModelProvider((BaseApp) AppContextHolder.getAppContext()).get(EventViewModel.class));

    public static final AppViewModel getAppViewModel() {
        return (AppViewModel) AppKt.appViewModelDelegate.getValue();
    }

    public static final EventViewModel getEventViewModel() {
        return (EventViewModel) AppKt.eventViewModelDelegate.getValue();
    }
}
