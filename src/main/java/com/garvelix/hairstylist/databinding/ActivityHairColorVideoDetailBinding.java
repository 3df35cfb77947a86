/*
 * Gives typed, final references to the views of the activity_hair_color_video_detail layout, so
 * callers need no repeated id lookups. An instance comes from inflate, which inflates the layout
 * and hands its root to bind, or from bind on a root that is already inflated. bind looks up each
 * child id in turn and throws at the first one that is absent. The constructor sets every field
 * once, and getRoot returns the LinearLayout root.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.video.SimplePlayerView;

public final class ActivityHairColorVideoDetailBinding implements ViewBinding {
    public final ImageView btnBack;
    public final LinearLayout btnCollect;
    public final TextView btnDesign;
    public final ImageView btnEndIcon;
    public final LinearLayout btnTry;
    public final ImageView imgCollect;
    /**
     * The layout root, returned by getRoot. bind casts the inflated root to LinearLayout, so a
     * layout whose root has another type fails there with a ClassCastException.
     */
    public final LinearLayout rootLayout;
    public final SimplePlayerView playerView;
    public final RecyclerView recyclerViewTag;
    public final TextView tvCollect;
    public final TextView tvName;
    public final TextView tvNo;
    public final TextView tvTry;

    @NonNull
    public static ActivityHairColorVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHairColorVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand keeps the returned view as the layout's own root
        // rather than the parent, which bind needs. Parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_hair_color_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHairColorVideoDetailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block to the throw below and skips the return. id
        // still holds the id that failed. Example: if tv_name is absent, the first nine lookups
        // succeed, id is R.id.tv_name, and the message ends with that view's resource name.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_collect;
            LinearLayout btnCollect = ViewBindings.findChildViewById(rootView, id);
            if (btnCollect == null) {
                break missingId;
            }

            id = R.id.btn_design;
            TextView btnDesign = ViewBindings.findChildViewById(rootView, id);
            if (btnDesign == null) {
                break missingId;
            }

            id = R.id.btn_end_icon;
            ImageView btnEndIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnEndIcon == null) {
                break missingId;
            }

            id = R.id.btn_try;
            LinearLayout btnTry = ViewBindings.findChildViewById(rootView, id);
            if (btnTry == null) {
                break missingId;
            }

            id = R.id.img_collect;
            ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
            if (imgCollect == null) {
                break missingId;
            }

            id = R.id.player_view;
            SimplePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_tag;
            RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTag == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_try;
            TextView tvTry = ViewBindings.findChildViewById(rootView, id);
            if (tvTry == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found their view.
            return new ActivityHairColorVideoDetailBinding((LinearLayout) rootView, btnBack,
                    btnCollect, btnDesign, btnEndIcon, btnTry, imgCollect,
                     playerView, recyclerViewTag, tvCollect, tvName, tvNo,
                    tvTry);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores whatever views it is given. The non-null guarantee comes from bind, not from this
     * constructor.
     */
    public ActivityHairColorVideoDetailBinding(LinearLayout rootView, ImageView btnBack,
            LinearLayout btnCollect, TextView btnDesign, ImageView btnEndIcon, LinearLayout btnTry,
            ImageView imgCollect, SimplePlayerView playerView,
            RecyclerView recyclerViewTag, TextView tvCollect, TextView tvName, TextView tvNo,
            TextView tvTry) {
        this.btnBack = btnBack;
        this.btnCollect = btnCollect;
        this.btnDesign = btnDesign;
        this.btnEndIcon = btnEndIcon;
        this.btnTry = btnTry;
        this.imgCollect = imgCollect;
        this.rootLayout = rootView;
        this.playerView = playerView;
        this.recyclerViewTag = recyclerViewTag;
        this.tvCollect = tvCollect;
        this.tvName = tvName;
        this.tvNo = tvNo;
        this.tvTry = tvTry;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
