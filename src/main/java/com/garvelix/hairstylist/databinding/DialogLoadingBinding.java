/*
 * Abstract binding for the loading dialog, holding its frame container and its loading text. The
 * static methods inflate the layout, or bind a view, through the default component.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView tvLoading;
    public DialogLoadingBinding(
        Object _bindingComponent,
        View _root,
        FrameLayout container,
        TextView tvLoading
    ) {
        // Zero observable fields are registered, so nothing here reacts to data changes.
        super(_bindingComponent, _root, 0);
        // In the generated subclass, container is the layout's root frame.
        this.container = container;
        this.tvLoading = tvLoading;
    }

    public static DialogLoadingBinding bind(@NonNull View view) {
        return (DialogLoadingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_loading);
    }
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return (DialogLoadingBinding)inflateInternal(inflater, R.layout.dialog_loading, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated frame is added to root.
        return (DialogLoadingBinding)inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
