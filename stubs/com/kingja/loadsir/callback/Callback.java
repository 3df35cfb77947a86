// Stand-in for LoadSir (com.kingja.loadsir, not served): one load state (empty, error, ...) whose layout
// onCreateView names; a click on it reloads.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class Callback implements Serializable {
    private transient View rootView;
    private transient Context context;
    private transient OnReloadListener onReloadListener;
    private boolean successViewVisible;

    public Callback() {
    }

    Callback(View view, Context context, OnReloadListener onReloadListener) {
        setCallback(view, context, onReloadListener);
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The state's view, inflated from onCreateView on first use; a click on it goes to the reload listener. */
    public View getRootView() {
        // Unlike LoadSir, no onBuildView or onViewCreate hook runs here; a missing view is only
        // inflated from onCreateView.
        int resId = onCreateView();
        if (resId == 0 && rootView != null) return rootView;
        if (rootView == null) rootView = View.inflate(context, resId, null);
        rootView.setOnClickListener(v -> {
            if (onReloadEvent(context, rootView)) return;
            if (onReloadListener != null) onReloadListener.onReload(v);
        });
        return rootView;
    }

    public View obtainRootView() {
        if (rootView == null) rootView = View.inflate(context, onCreateView(), null);
        return rootView;
    }

    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    public void setSuccessVisible(boolean visible) {
        this.successViewVisible = visible;
    }

    /** Return true to consume the click instead of calling the reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** A fresh instance for one LoadLayout, copied through serialization as LoadSir does. */
    public Callback copy() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(this);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (Callback) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot copy " + getClass().getName(), e);
        }
    }

    protected abstract int onCreateView();

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}
