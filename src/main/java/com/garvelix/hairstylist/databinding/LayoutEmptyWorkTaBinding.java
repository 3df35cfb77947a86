/*
 * Wraps the layout_empty_work_ta layout, whose root must be a LinearLayout, so callers get the
 * inflated tree through getRoot; bind does the cast and both inflate overloads end in it.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvelix.hairstylist.R;

public final class LayoutEmptyWorkTaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutEmptyWorkTaBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutEmptyWorkTaBinding bind(@NonNull View rootView) {
        // Rejects a null view explicitly even though the parameter is marked non-null, so misuse
        // fails here with a NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutEmptyWorkTaBinding((LinearLayout) rootView);
    }

    @NonNull
    public static LayoutEmptyWorkTaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyWorkTaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds to parent by hand, so parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.layout_empty_work_ta, parent, false);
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
