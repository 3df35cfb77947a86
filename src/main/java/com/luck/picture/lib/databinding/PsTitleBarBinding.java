/*
 * Validates an already inflated title bar view: bind looks up eleven child ids in a fixed order
 * and, if all exist, wraps the root unchanged. There is no inflate method, so the caller must
 * obtain the view first and pass it in. Unlike the other bindings, the root is kept as a plain
 * View with no cast, so any view type passes once its children are found.
 */
package com.luck.picture.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.CompleteSelectView;
import com.luck.picture.lib.widget.MarqueeTextView;
import com.luck.picture.lib.widget.MediumBoldTextView;

public final class PsTitleBarBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public PsTitleBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PsTitleBarBinding bind(@NonNull View rootView) {
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        missingId:
        {
            // The order below decides which id is reported when several are missing: the first
            // missing one is named.
            id = R.id.ps_complete_select;
            CompleteSelectView psCompleteSelect = ViewBindings.findChildViewById(rootView, id);
            if (psCompleteSelect == null) {
                break missingId;
            }

            id = R.id.ps_iv_arrow;
            ImageView psIvArrow = ViewBindings.findChildViewById(rootView, id);
            if (psIvArrow == null) {
                break missingId;
            }

            id = R.id.ps_iv_delete;
            ImageView psIvDelete = ViewBindings.findChildViewById(rootView, id);
            if (psIvDelete == null) {
                break missingId;
            }

            id = R.id.ps_iv_left_back;
            ImageView psIvLeftBack = ViewBindings.findChildViewById(rootView, id);
            if (psIvLeftBack == null) {
                break missingId;
            }

            id = R.id.ps_rl_album_bg;
            RelativeLayout psRlAlbumBg = ViewBindings.findChildViewById(rootView, id);
            if (psRlAlbumBg == null) {
                break missingId;
            }

            // Declared as a plain View, so any view type satisfies this check, whereas the typed
            // lookups above would throw ClassCastException on a view of the wrong type.
            id = R.id.ps_rl_album_click;
            View psRlAlbumClick = ViewBindings.findChildViewById(rootView, id);
            if (psRlAlbumClick == null) {
                break missingId;
            }

            id = R.id.ps_tv_cancel;
            MediumBoldTextView psTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (psTvCancel == null) {
                break missingId;
            }

            id = R.id.ps_tv_title;
            MarqueeTextView psTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (psTvTitle == null) {
                break missingId;
            }

            id = R.id.rl_title_bar;
            RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBar == null) {
                break missingId;
            }

            id = R.id.title_bar_line;
            View titleBarLine = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLine == null) {
                break missingId;
            }

            id = R.id.top_status_bar;
            View topStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (topStatusBar == null) {
                break missingId;
            }

            // Reached only when all eleven ids resolve; the root goes in as given, with no cast.
            return new PsTitleBarBinding(rootView);
        }
        // For example, if every id through ps_tv_title resolves but rl_title_bar does not, id
        // holds R.id.rl_title_bar here and its full resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
