/*
 * Wraps the ps_preview_video layout: inflate loads it and passes the root to bind, which checks
 * that the play icon, zoomable image and progress bar exist before keeping the FrameLayout root.
 * Callers reach the children through getRoot.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class PsPreviewVideoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public PsPreviewVideoBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PsPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PsPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ps_preview_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PsPreviewVideoBinding bind(@NonNull View rootView) {
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        missingId:
        {
            id = R.id.iv_play_video;
            ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayVideo == null) {
                break missingId;
            }

            id = R.id.preview_image;
            PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; a root that is not a FrameLayout throws
            // ClassCastException here.
            return new PsPreviewVideoBinding((FrameLayout) rootView);
        }
        // id keeps the last id tried: with the icon and image present but progress absent, the
        // message names the progress resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
