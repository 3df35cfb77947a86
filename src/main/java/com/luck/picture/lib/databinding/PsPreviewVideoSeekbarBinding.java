/*
 * Wraps the ps_preview_video_seekbar layout, whose root is itself the SeekBar, so bind checks no
 * children and only casts the root.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PsPreviewVideoSeekbarBinding implements ViewBinding {
    @NonNull
    public final SeekBar rootView;

    public PsPreviewVideoSeekbarBinding(@NonNull SeekBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PsPreviewVideoSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PsPreviewVideoSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so inflation never attaches; addView below does it, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ps_preview_video_seekbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PsPreviewVideoSeekbarBinding bind(@NonNull View rootView) {
        // Rejects a null root with an explicit message before the cast; a root that is not a
        // SeekBar throws ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PsPreviewVideoSeekbarBinding((SeekBar) rootView);
    }
}
