// Stand-in for LoadSir (com.kingja.loadsir, not served): the handle register returns, switching the
// registered content between its load states.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

public class LoadService<T> {
    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout, LoadSir.Builder builder) {
        this.loadLayout = loadLayout;
        for (Callback callback : builder.getCallbacks()) loadLayout.setupCallback(callback);
        if (builder.getDefaultCallback() != null) loadLayout.showCallback(builder.getDefaultCallback());
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }
}
