/*
 * Binds layout_login_wechat, a FrameLayout holding an ImageView btn_wechat and a TitleBar
 * title_bar; bind checks that both exist before wrapping the root, and the inflate overloads
 * always delegate to it.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;

public final class LayoutLoginWechatBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutLoginWechatBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutLoginWechatBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and the first absent view is reported: if btn_wechat is found but
        // title_bar is not, id still holds title_bar's id at the break, so the message names
        // title_bar.
        missingId: {
            id = R.id.btn_wechat;
            ImageView btnWechat = ViewBindings.findChildViewById(rootView, id);
            if (btnWechat == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The lookup's return type is inferred from the variable, so a view with this id that
            // is not a TitleBar throws ClassCastException here.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new LayoutLoginWechatBinding((FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutLoginWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added only when attachToParent is true, which then
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.layout_login_wechat, parent, false);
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
