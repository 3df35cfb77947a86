/*
 * Wraps the ps_remind_dialog layout: inflate loads it and bind verifies that the bottom_line view,
 * btnOk and tv_content are present before keeping the LinearLayout root. The child lookups only
 * validate the layout; the binding exposes the root alone.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

public final class PsRemindDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public PsRemindDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PsRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PsRemindDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; attachToParent true needs a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.ps_remind_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PsRemindDialogBinding bind(@NonNull View rootView) {
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        missingId:
        {
            // Checks run in this order and stop at the first missing view, so only that one id is
            // reported even if later ones are absent too.
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.btnOk;
            MediumBoldTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_content;
            MediumBoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException rather than
            // with the missing-view error.
            return new PsRemindDialogBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
