/*
 * Binds layout_verify_code, a FrameLayout holding a btn_get_code TextView and a tv_tip TextView,
 * and exposes both as fields; bind checks them in that order, and the inflate overloads always go
 * through it.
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

public final class LayoutVerifyCodeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnGetCode;

    @NonNull
    public final TextView tvTip;

    public LayoutVerifyCodeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGetCode,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only provides layout params; the view joins it below
        // only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_verify_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVerifyCodeBinding bind(@NonNull View rootView) {
        int id;
        // If btn_get_code is missing, the break leaves id on it, so tv_tip is never looked up and
        // the message names btn_get_code.
        missingId: {
            id = R.id.btn_get_code;
            TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCode == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Only reached with both views found, so neither field can be null.
            return new LayoutVerifyCodeBinding((FrameLayout) rootView, btnGetCode, tvTip);
        }
        // getResourceName gives the full package:type/name form of the missing id for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
