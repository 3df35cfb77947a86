/*
 * Holds the work-detail screen's views without data-binding expressions. inflate loads
 * activity_work_detail and hands the root to bind, which looks up eleven child views by id and
 * builds the binding from them. The root must be a LinearLayout and every lookup must succeed; the
 * first missing id stops the search and becomes an exception naming that id's resource. The fields
 * are final and set once in the constructor, and getRoot returns the LinearLayout that was
 * inflated.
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

import com.garvelix.hairstylist.R;

public final class ActivityWorkDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final FrameLayout btnComment;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnEndIcon;

  @NonNull
  public final LinearLayout btnUser;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvNickname;

  public ActivityWorkDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnCollect, @NonNull FrameLayout btnComment,
      @NonNull ImageView btnDelete, @NonNull ImageView btnEndIcon, @NonNull LinearLayout btnUser,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgCollect,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCollect,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCollect = btnCollect;
    this.btnComment = btnComment;
    this.btnDelete = btnDelete;
    this.btnEndIcon = btnEndIcon;
    this.btnUser = btnUser;
    this.imgAvatar = imgAvatar;
    this.imgCollect = imgCollect;
    this.recyclerView = recyclerView;
    this.tvCollect = tvCollect;
    this.tvNickname = tvNickname;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because inflate would then
    // return the parent rather than the layout root, and bind needs the root. The root is added to
    // parent by hand instead, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDetailBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block on null, and the block returns only when all
    // eleven views are found. For example, if btn_comment is absent, btn_back and btn_collect are
    // found first, the third lookup breaks with id set to R.id.btn_comment, and the later views
    // are never searched.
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

      id = R.id.btn_comment;
      FrameLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_end_icon;
      ImageView btnEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnEndIcon == null) {
        break missingId;
      }

      id = R.id.btn_user;
      LinearLayout btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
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

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout relies on the layout's root element being one; any other
      // root type throws ClassCastException here.
      return new ActivityWorkDetailBinding((LinearLayout) rootView, btnBack, btnCollect, btnComment,
          btnDelete, btnEndIcon, btnUser, imgAvatar, imgCollect, recyclerView, tvCollect,
          tvNickname);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
