/*
 * Holds typed references to the views of the activity_detail layout. inflate creates the layout
 * and hands its root to bind, which looks up each required child by id and builds the binding, or
 * throws if any child is absent.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout root to be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivShare;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvDetail;

  public final ImageView tvHome;

  /**
   * Only stores the given views and checks nothing, so a direct caller has to pass non-null views
   * itself.
   */
  public ActivityDetailBinding(ConstraintLayout rootView, ImageView ivBack,
      ImageView ivShare, SmartRefreshLayout refreshLayout,
      RecyclerView rvDetail, ImageView tvHome) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.refreshLayout = refreshLayout;
    this.rvDetail = rvDetail;
    this.tvHome = tvHome;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand afterwards; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and reports only the first one that is missing.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_home;
      ImageView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      // v_image has to exist in the layout although the binding keeps no field for it.
      id = R.id.v_image;
      View vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      return new ActivityDetailBinding((ConstraintLayout) rootView, ivBack, ivShare, refreshLayout,
          rvDetail, tvHome);
    }
    // getResourceName turns the numeric id into its resource name, of the form
    // package:id/iv_share, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
