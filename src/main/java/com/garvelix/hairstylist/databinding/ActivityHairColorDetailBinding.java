/*
 * Holds typed references to the views of the activity_hair_color_detail layout. inflate creates
 * the layout and passes its root to bind, which finds each of the twelve required children by id
 * and builds the binding, or throws naming the first id it cannot find. The layout root itself has
 * to be a LinearLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;

public final class ActivityHairColorDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view the children were searched under.
   */
  public final LinearLayout rootView;

  public final LinearLayout btnCollect;

  public final TextView btnDesign;

  public final LinearLayout btnTry;

  public final TabLayout imageTabLayout;

  public final ViewPager2 imageViewPager;

  public final ImageView imgCollect;

  public final RecyclerView recyclerViewTag;

  public final TitleBar titleBar;

  public final TextView tvCollect;

  public final TextView tvName;

  public final TextView tvNo;

  public final TextView tvTry;

  /**
   * Stores the views as given without checks; bind is the path that guarantees none of them is
   * null.
   */
  public ActivityHairColorDetailBinding(LinearLayout rootView,
      LinearLayout btnCollect, TextView btnDesign, LinearLayout btnTry,
      TabLayout imageTabLayout, ViewPager2 imageViewPager,
      ImageView imgCollect, RecyclerView recyclerViewTag,
      TitleBar titleBar, TextView tvCollect, TextView tvName,
      TextView tvNo, TextView tvTry) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnDesign = btnDesign;
    this.btnTry = btnTry;
    this.imageTabLayout = imageTabLayout;
    this.imageViewPager = imageViewPager;
    this.imgCollect = imgCollect;
    this.recyclerViewTag = recyclerViewTag;
    this.titleBar = titleBar;
    this.tvCollect = tvCollect;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvTry = tvTry;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairColorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairColorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_hair_color_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairColorDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order matters only for the error: with btn_collect and tv_try both absent, btn_collect
      // is the one reported.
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

      id = R.id.btn_try;
      LinearLayout btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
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

      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHairColorDetailBinding((LinearLayout) rootView, btnCollect, btnDesign,
          btnTry, imageTabLayout, imageViewPager, imgCollect, recyclerViewTag, titleBar, tvCollect,
          tvName, tvNo, tvTry);
    }
    // getResourceName turns the int id into its full resource name for the message, which is
    // thrown as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
