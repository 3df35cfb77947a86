/*
 * Validates and wraps the layout_guide3 tree: the FrameLayout root must contain a TextView with id
 * btn_okay or bind throws, and every inflate call passes through that check.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;

public final class LayoutGuide3Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutGuide3Binding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutGuide3Binding bind(@NonNull View rootView) {
        int id;
        // Control leaves this block either by returning a binding or by break, and after a break
        // id is set to the view that could not be found.
        missingId: {
            id = R.id.btn_okay;
            TextView btnOkay = ViewBindings.findChildViewById(rootView, id);
            if (btnOkay == null) {
                break missingId;
            }

            return new LayoutGuide3Binding((FrameLayout) rootView);
        }
        // Only reached after a break; the resource name of the missing id, here btn_okay, is
        // appended to the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added by hand when asked; parent must not be null in that
        // case.
        View view = inflater.inflate(R.layout.layout_guide3, parent, false);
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
