/*
 * Wraps the layout_guide2 layout, which is a single ImageView root; there are no child views to
 * look up, so bind only checks for null and casts.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvelix.hairstylist.R;

public final class LayoutGuide2Binding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    public LayoutGuide2Binding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutGuide2Binding bind(@NonNull View rootView) {
        // A null view is refused up front; any view that is not an ImageView throws
        // ClassCastException on the next line instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutGuide2Binding((ImageView) rootView);
    }

    @NonNull
    public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater resolve layout params from it, while false keeps the
        // view detached until addView below.
        View view = inflater.inflate(R.layout.layout_guide2, parent, false);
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
