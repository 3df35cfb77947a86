/*
 * Binds the views of activity_work_video_detail to typed final fields. The three-argument inflate
 * inflates the layout and passes its root to bind. bind looks up twenty-five child ids in a fixed
 * order, builds the binding only if each one is found, and casts the root to LinearLayout. A
 * missing child stops the walk and throws a NullPointerException naming it. Field names follow
 * their ids, except btnUnfoldLayout, which holds the view with id btn_unfold.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.video.SimplePlayerView;

public final class ActivityWorkVideoDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Child with id btn_collect, found as a LinearLayout rather than a button widget.
   */
  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Child with id btn_design, typed as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout btnDesign;

  @NonNull
  public final ImageView btnEndIcon;

  /**
   * Filled from R.id.btn_unfold; no id matches this field's own name.
   */
  @NonNull
  public final LinearLayout btnUnfoldLayout;

  @NonNull
  public final LinearLayout btnUser;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgRelated;

  @NonNull
  public final ImageView imgUnfold;

  /**
   * Child with id player_view, typed as the custom SimplePlayerView.
   */
  @NonNull
  public final SimplePlayerView playerView;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  /**
   * Comes from tv_content as a plain TextView, while tvContent1 comes from tv_content1 as an
   * ExpandableTextView; both must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ExpandableTextView tvContent1;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRelatedName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnfold;

  /**
   * Takes the views in the order bind passes them, root first, and stores each as given.
   */
  public ActivityWorkVideoDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnCollect, @NonNull LinearLayout btnComment,
      @NonNull ImageView btnDelete, @NonNull ConstraintLayout btnDesign,
      @NonNull ImageView btnEndIcon, @NonNull LinearLayout btnUnfoldLayout,
      @NonNull LinearLayout btnUser, @NonNull ImageView imgAvatar, @NonNull ImageView imgCollect,
      @NonNull ImageView imgRelated, @NonNull ImageView imgUnfold,
      @NonNull SimplePlayerView playerView, @NonNull RecyclerView recyclerViewTag,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull ExpandableTextView tvContent1, @NonNull TextView tvNickname,
      @NonNull TextView tvRelatedName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUnfold) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCollect = btnCollect;
    this.btnComment = btnComment;
    this.btnDelete = btnDelete;
    this.btnDesign = btnDesign;
    this.btnEndIcon = btnEndIcon;
    this.btnUnfoldLayout = btnUnfoldLayout;
    this.btnUser = btnUser;
    this.imgAvatar = imgAvatar;
    this.imgCollect = imgCollect;
    this.imgRelated = imgRelated;
    this.imgUnfold = imgUnfold;
    this.playerView = playerView;
    this.recyclerViewTag = recyclerViewTag;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvNickname = tvNickname;
    this.tvRelatedName = tvRelatedName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnfold = tvUnfold;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent layout params and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityWorkVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_work_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are missing: with both btn_back and
   * tv_unfold absent, the walk stops at btn_back, so the message names btn_back.
   */
  @NonNull
  public static ActivityWorkVideoDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break jumps past this block, and finishing the block always returns, so the throw below
    // runs only after a null lookup.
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
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_design;
      ConstraintLayout btnDesign = ViewBindings.findChildViewById(rootView, id);
      if (btnDesign == null) {
        break missingId;
      }

      id = R.id.btn_end_icon;
      ImageView btnEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnEndIcon == null) {
        break missingId;
      }

      // The id looked up is btn_unfold; the result is passed on as btnUnfoldLayout.
      id = R.id.btn_unfold;
      LinearLayout btnUnfoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfoldLayout == null) {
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

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_related;
      ImageView imgRelated = ViewBindings.findChildViewById(rootView, id);
      if (imgRelated == null) {
        break missingId;
      }

      id = R.id.img_related_right;
      ImageView imgRelatedRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRelatedRight == null) {
        break missingId;
      }

      id = R.id.img_unfold;
      ImageView imgUnfold = ViewBindings.findChildViewById(rootView, id);
      if (imgUnfold == null) {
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

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Because findChildViewById returns the generic type, a tv_content1 element of a class other
      // than ExpandableTextView throws ClassCastException here rather than reaching the null
      // check.
      id = R.id.tv_content1;
      ExpandableTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_related_name;
      TextView tvRelatedName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unfold;
      TextView tvUnfold = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfold == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; many share a type, so a swap would
      // still compile but wire the wrong view to a field.
      return new ActivityWorkVideoDetailBinding((LinearLayout) rootView, btnBack, btnCollect,
          btnComment, btnDelete, btnDesign, btnEndIcon, btnUnfoldLayout, btnUser, imgAvatar,
          imgCollect, imgRelated, imgUnfold, playerView, recyclerViewTag, tvCollect, tvComment,
          tvContent, tvContent1, tvNickname, tvRelatedName, tvTime, tvTitle, tvUnfold);
    }
    // getResourceName gives the package:type/name form of the id left by the failed lookup, which
    // becomes the tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
