/*
 * Binds layout_simple_player_view, a ConstraintLayout holding a background view, a start button, a
 * loading ProgressBar, a media3 PlayerView and a SeekBar, and exposes each as a final field. bind
 * looks up the five children in a fixed order and either hands all of them to the constructor or
 * throws naming the first one it could not find; the inflate overloads always end in bind.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;

public final class LayoutSimplePlayerViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Held as a plain View and looked up under id bg, so any view type with that id is accepted.
     */
    @NonNull
    public final View background;

    @NonNull
    public final ImageView btnStart;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final SeekBar seekBar;

    public LayoutSimplePlayerViewBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
            @NonNull ImageView btnStart, @NonNull ProgressBar loading, @NonNull PlayerView playerView,
            @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.background = background;
        this.btnStart = btnStart;
        this.loading = loading;
        this.playerView = playerView;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so parent only supplies layout params; it is added
        // below when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_simple_player_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSimplePlayerViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks with id naming that view; for example, if bg, btn_start and
        // loading are found but player_view is missing, the message names player_view and seek_bar
        // is never looked up.
        missingId: {
            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.btn_start;
            ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded, so every field passed to the
            // constructor is non-null.
            return new LayoutSimplePlayerViewBinding((ConstraintLayout) rootView, bg, btnStart,
                    loading, playerView, seekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
