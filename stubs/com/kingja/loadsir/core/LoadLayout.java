// Stand-in for LoadSir (com.kingja.loadsir, not served): the FrameLayout put in place of the registered
// content; it holds the content and shows one state's view over it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> preCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        addCallback(callback);
        View successView = callback.getRootView();
        successView.setVisibility(View.INVISIBLE);
        addView(successView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setupCallback(Callback callback) {
        Callback clone = callback.copy();
        clone.setCallback(null, getContext(), onReloadListener);
        addCallback(clone);
    }

    public void addCallback(Callback callback) {
        if (!callbacks.containsKey(callback.getClass())) callbacks.put(callback.getClass(), callback);
    }

    public void showCallback(Class<? extends Callback> callback) {
        if (!callbacks.containsKey(callback)) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", callback.getSimpleName()));
        }
        if (Looper.myLooper() == Looper.getMainLooper()) showCallbackView(callback);
        else post(() -> showCallbackView(callback));
    }

    private void showCallbackView(Class<? extends Callback> status) {
        if (preCallback == status) return;
        // child 0 is the content; child 1, if any, is the state shown before
        if (getChildCount() > 1) removeViewAt(1);
        SuccessCallback success = (SuccessCallback) callbacks.get(SuccessCallback.class);
        if (status == SuccessCallback.class) {
            success.show();
        } else {
            Callback callback = callbacks.get(status);
            success.showWithCallback(callback.getSuccessVisible());
            // No onAttach or onDetach hook runs in this stub, unlike LoadSir, whose callbacks are
            // told when their view is added and when another state replaces it.
            addView(callback.getRootView());
        }
        preCallback = status;
    }
}
