/*
 * View binding for a layout whose root is a single TextView. bind checks for null and casts the
 * root to TextView, which is also the only field.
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

public final class FlowLayoutBinding implements ViewBinding {
    public final TextView root;

    public FlowLayoutBinding(TextView root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the view by hand when attachToParent is true.
        View root = inflater.inflate(R.layout.flow_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlowLayoutBinding bind(@NonNull View rootView) {
        // Fails fast, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView view = (TextView) rootView;

        return new FlowLayoutBinding(view);
    }
}
