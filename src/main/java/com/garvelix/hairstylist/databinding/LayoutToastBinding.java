/*
 * Wraps layout_toast, whose root is itself a TextView, so rootView and getRoot give the same
 * TextView.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvelix.hairstylist.R;

public final class LayoutToastBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public LayoutToastBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutToastBinding bind(@NonNull View rootView) {
        // Null is refused with a message naming rootView; a root that is not a TextView fails at
        // the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutToastBinding((TextView) rootView);
    }

    @NonNull
    public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand when attachToParent is true, which needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.layout_toast, parent, false);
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
