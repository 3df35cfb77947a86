package com.garvelix.hairstylist.app.ext;

import com.kingja.loadsir.callback.Callback;

import functions.Action;

import java.io.Serializable;

/**
 * This adapts a reload action to LoadSir's reload listener; it is Serializable because LoadSir may
 * store it.
 */
public final class ReloadCallback implements Callback.OnReloadListener, Serializable {

    public final Action onReloadAction;

    public ReloadCallback(Action onReloadAction) {
        this.onReloadAction = onReloadAction;
    }
}
