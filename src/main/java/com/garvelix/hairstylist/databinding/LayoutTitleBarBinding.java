/*
 * Binds layout_title_bar, a FrameLayout root holding back, home, end-icon and end-text buttons, a
 * replacement LinearLayout and a title TextView. bind resolves the six children in a fixed order,
 * passes them to the constructor, and throws naming the first child that is absent; the inflate
 * overloads delegate to bind after optionally adding the view to a parent.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;

public final class LayoutTitleBarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnEndIcon;

    @NonNull
    public final TextView btnEndText;

    @NonNull
    public final ImageView btnHome;

    @NonNull
    public final LinearLayout btnReplacement;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order differs from the field order: btnHome and btnReplacement come before
     * btnEndText, so callers must pass arguments in this signature's order, as bind does.
     */
    public LayoutTitleBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView btnEndIcon, @NonNull ImageView btnHome,
            @NonNull LinearLayout btnReplacement, @NonNull TextView btnEndText, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnEndIcon = btnEndIcon;
        this.btnEndText = btnEndText;
        this.btnHome = btnHome;
        this.btnReplacement = btnReplacement;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout params only; attaching happens next and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // The shared id variable records which lookup is in progress so the failure path can
        // report it; for example, a missing btn_end_text stops the search before btn_home,
        // btn_replacement and tv_title are tried.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_end_icon;
            ImageView btnEndIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnEndIcon == null) {
                break missingId;
            }

            id = R.id.btn_end_text;
            TextView btnEndText = ViewBindings.findChildViewById(rootView, id);
            if (btnEndText == null) {
                break missingId;
            }

            id = R.id.btn_home;
            ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btn_replacement;
            // btn_replacement must be a LinearLayout; another view type under this id fails with
            // ClassCastException at this assignment.
            LinearLayout btnReplacement = ViewBindings.findChildViewById(rootView, id);
            if (btnReplacement == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, not the field order, so btnEndText is
            // passed after btnReplacement.
            return new LayoutTitleBarBinding((FrameLayout) rootView, btnBack, btnEndIcon, btnHome,
                    btnReplacement, btnEndText, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
