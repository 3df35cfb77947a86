/*
 * Holds the views of the work detail content layout under a LinearLayout root: title, time and
 * body texts, a tag RecyclerView, a related image and name, and a ShadowLayout. The inflate
 * overloads build the tree and hand it to bind. bind checks nine child ids in order and throws at
 * the first absent one. It requires all nine to be present and keeps seven of them in fields.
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

import com.lihang.ShadowLayout;
import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.R;

public final class AdapterWorkDetailContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the view with id btn_design.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ImageView relatedImage;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView relatedNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public AdapterWorkDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull ImageView relatedImage,
      @NonNull RecyclerView tagRecyclerView, @NonNull TextView contentText,
      @NonNull TextView relatedNameText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.relatedImage = relatedImage;
    this.tagRecyclerView = tagRecyclerView;
    this.contentText = contentText;
    this.relatedNameText = relatedNameText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added to it below when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_work_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkDetailContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for the error: when several views are absent, the message names the
      // first one checked, starting from btn_design.
      id = R.id.btn_design;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.img_related;
      ImageView relatedImage = ViewBindings.findChildViewById(rootView, id);
      if (relatedImage == null) {
        break missingId;
      }

      // bind fails if this view is absent, just as it does for the views that end up in fields;
      // tv_related_tip below is checked the same way.
      id = R.id.img_related_right;
      ImageView imgRelatedRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRelatedRight == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_related_name;
      TextView relatedNameText = ViewBindings.findChildViewById(rootView, id);
      if (relatedNameText == null) {
        break missingId;
      }

      id = R.id.tv_related_tip;
      TextView tvRelatedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // LinearLayout, and this happens only after every child check has passed.
      return new AdapterWorkDetailContentBinding((LinearLayout) rootView, shadowLayout,
          relatedImage, tagRecyclerView, contentText, relatedNameText, timeText, titleText);
    }
    // getResourceName turns the int id into its package:id/name form, so a missing tv_time yields
    // a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
