// Stand-in for LoadSir (com.kingja.loadsir, not served): registers a view (or an activity's content) for
// load states: a LoadLayout takes the view's place in its parent, with the callbacks of the committed builder.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir loadSir;
    private Builder builder = new Builder();

    private LoadSir() {
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) loadSir = new LoadSir();
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    @SuppressWarnings("rawtypes")
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View oldContent;
        if (target instanceof Activity) {
            oldContent = ((ViewGroup) ((Activity) target).findViewById(android.R.id.content)).getChildAt(0);
        } else if (target instanceof View) {
            oldContent = (View) target;
        } else {
            throw new IllegalArgumentException("No TargetContext fit it");
        }
        ViewGroup parent = (ViewGroup) oldContent.getParent();
        int index = parent == null ? 0 : parent.indexOfChild(oldContent);
        ViewGroup.LayoutParams params = oldContent.getLayoutParams();
        if (parent != null) parent.removeView(oldContent);
        LoadLayout loadLayout = new LoadLayout(oldContent.getContext(), onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, oldContent.getContext(), onReloadListener));
        if (parent != null) {
            if (params != null) parent.addView(loadLayout, index, params);
            else parent.addView(loadLayout, index);
        }
        return new LoadService(loadLayout, builder);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        List<Callback> getCallbacks() {
            return callbacks;
        }

        Class<? extends Callback> getDefaultCallback() {
            return defaultCallback;
        }

        public void commit() {
            getDefault().builder = this;
        }
    }
}
