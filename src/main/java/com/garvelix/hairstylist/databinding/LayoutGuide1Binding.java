/*
 * Wraps the layout_guide1 tree, whose root must be a FrameLayout, and exposes it only through
 * rootView and getRoot; inflation always goes through bind.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvelix.hairstylist.R;

public final class LayoutGuide1Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutGuide1Binding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutGuide1Binding bind(@NonNull View rootView) {
        // Guards against null so no binding is built around an absent view; a view that is not a
        // FrameLayout fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutGuide1Binding((FrameLayout) rootView);
    }

    @NonNull
    public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false and the view is added afterwards, so the binding wraps
        // the inflated view itself; parent must be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.layout_guide1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
