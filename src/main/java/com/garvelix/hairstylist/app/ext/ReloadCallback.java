/*
 * Adapts a Function0 to LoadSir's reload listener: each onReload ignores the tapped view and
 * invokes the stored action, as set up by bindRefreshLayout.
 */
package com.garvelix.hairstylist.app.ext;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class ReloadCallback implements Callback.OnReloadListener, Serializable {

    public final Function0 onReloadAction;

    public ReloadCallback(Function0 onReloadAction) {
        this.onReloadAction = onReloadAction;
    }

    @Override
    public final void onReload(View v) {
        onReloadAction.invoke();
    }
}
