/*
 * Gives typed, final references to the views of the activity_hair_style_detail layout, such as two
 * lists, a tab strip, a ViewPager2 pager, a refresh container and a title bar. Instances come from
 * inflate, which inflates the layout and passes its root to bind, or from bind on a root that is
 * already inflated. bind resolves sixteen ids in a fixed order and throws as soon as one is
 * missing. The constructor assigns each field once, and getRoot gives back the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHairStyleDetailBinding implements ViewBinding {
    public final LinearLayout btnCollect;
    public final TextView btnDesign;
    public final LinearLayout btnShowBeauty;
    public final LinearLayout btnTry;
    public final TabLayout imageTabLayout;
    public final ViewPager2 imageViewPager;
    public final ImageView imgCollect;
    /**
     * The layout root, returned by getRoot. bind requires the inflated root to be a LinearLayout,
     * or its cast throws a ClassCastException.
     */
    public final LinearLayout rootLayout;
    /**
     * Bound to recycler_view. recyclerViewTag is a separate view bound to recycler_view_tag, so
     * the two ids must stay distinct in the layout.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewTag;
    public final SmartRefreshLayout refreshLayout;
    public final TitleBar titleBar;
    public final TextView tvCollect;
    public final TextView tvName;
    public final TextView tvNo;
    public final TextView tvTry;

    @NonNull
    public static ActivityHairStyleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHairStyleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root, which bind needs.
        // Attaching happens separately below, and parent only contributes layout params.
        View root = inflater.inflate(R.layout.activity_hair_style_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHairStyleDetailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Each failed check breaks to the throw after this block, with id left at the failing
        // value. Example: if refresh_layout is missing, the first ten lookups succeed, the
        // eleventh returns null, and id is R.id.refresh_layout when the message is built.
        missingId: {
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

            id = R.id.btn_show_beauty;
            LinearLayout btnShowBeauty = ViewBindings.findChildViewById(rootView, id);
            if (btnShowBeauty == null) {
                break missingId;
            }

            id = R.id.btn_try;
            LinearLayout btnTry = ViewBindings.findChildViewById(rootView, id);
            if (btnTry == null) {
                break missingId;
            }

            id = R.id.fl_tip;
            FrameLayout flTip = ViewBindings.findChildViewById(rootView, id);
            if (flTip == null) {
                break missingId;
            }

            id = R.id.image_tab_layout;
            TabLayout imageTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageTabLayout == null) {
                break missingId;
            }

            id = R.id.image_view_pager;
            ViewPager2 imageViewPager = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPager == null) {
                break missingId;
            }

            id = R.id.img_collect;
            ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
            if (imgCollect == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_tag;
            RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTag == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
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

            // Runs only after all sixteen lookups succeeded. The root is cast to LinearLayout
            // here.
            return new ActivityHairStyleDetailBinding((LinearLayout) rootView, btnCollect, btnDesign,
                    btnShowBeauty, btnTry, imageTabLayout, imageViewPager, imgCollect, recyclerView,
                    recyclerViewTag, refreshLayout, titleBar, tvCollect, tvName, tvNo,
                    tvTry);
        }
        // The numeric id is converted to its package:type/entry resource name so the exception
        // says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Copies the arguments into the final fields without checking them. Only bind ensures they are
     * non-null.
     */
    public ActivityHairStyleDetailBinding(LinearLayout rootView, LinearLayout btnCollect,
            TextView btnDesign, LinearLayout btnShowBeauty, LinearLayout btnTry,
            TabLayout imageTabLayout, ViewPager2 imageViewPager, ImageView imgCollect,
            RecyclerView recyclerView, RecyclerView recyclerViewTag, SmartRefreshLayout refreshLayout,
            TitleBar titleBar, TextView tvCollect, TextView tvName, TextView tvNo, TextView tvTry) {
        this.btnCollect = btnCollect;
        this.btnDesign = btnDesign;
        this.btnShowBeauty = btnShowBeauty;
        this.btnTry = btnTry;
        this.imageTabLayout = imageTabLayout;
        this.imageViewPager = imageViewPager;
        this.imgCollect = imgCollect;
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.recyclerViewTag = recyclerViewTag;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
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
