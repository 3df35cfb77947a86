/*
 * Wraps the ps_window_folder layout: inflate loads it and bind checks for the folder_list
 * RecyclerView, the rootViewBg view and the round_group container before keeping the
 * RelativeLayout root. Only the root is stored, so children are reached through getRoot.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.RoundCornerRelativeLayout;

public final class PsWindowFolderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public PsWindowFolderBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PsWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PsWindowFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and lets addView attach, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.ps_window_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PsWindowFolderBinding bind(@NonNull View rootView) {
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        missingId:
        {
            id = R.id.folder_list;
            RecyclerView folderList = ViewBindings.findChildViewById(rootView, id);
            if (folderList == null) {
                break missingId;
            }

            // The cast runs after folder_list is found but before the other two checks, so a root
            // that is not a RelativeLayout but has folder_list throws ClassCastException before
            // rootViewBg or round_group are checked.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // rootViewBg only has to be some View; its type is not checked, unlike the typed
            // lookups around it.
            id = R.id.rootViewBg;
            View rootViewBg = ViewBindings.findChildViewById(rootView, id);
            if (rootViewBg == null) {
                break missingId;
            }

            id = R.id.round_group;
            RoundCornerRelativeLayout roundGroup = ViewBindings.findChildViewById(rootView, id);
            if (roundGroup == null) {
                break missingId;
            }

            // Uses the layout cast earlier, so the wrapped root is the same object as rootView.
            return new PsWindowFolderBinding(rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
