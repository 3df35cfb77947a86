package com.garvelix.hairstylist.app;

import com.garvelix.hairstylist.app.event.AppViewModel;
import com.garvelix.hairstylist.app.event.EventViewModel;

import lang.LazyValue;

/**
 * These holders create their view models on first use and keep them for the whole process, so
 * every caller shares the same instances.
 */
public abstract class AppKt {
    public static final LazyValue appViewModelDelegate = kotlin.a.d(AppKt$appViewModel$2.b);

    public static final LazyValue eventViewModelDelegate = kotlin.a.d(AppKt$eventViewModel$2.b);

    public static final AppViewModel getAppViewModel() {
        return (AppViewModel) AppKt.appViewModelDelegate.getValue();
    }

    public static final EventViewModel getEventViewModel() {
        return (EventViewModel) AppKt.eventViewModelDelegate.getValue();
    }
}
