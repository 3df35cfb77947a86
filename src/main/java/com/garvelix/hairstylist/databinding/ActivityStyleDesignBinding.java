/*
 * Binds the activity_style_design layout with plain view binding. bind looks up every required
 * child by id, stops at the first one that is absent and throws with that id's resource name, and
 * otherwise builds a holder whose final fields point at the views it found. Both inflate methods
 * inflate the layout and pass its root to bind, so all three routes share the same checks. getRoot
 * returns the LinearLayout that the layout starts with.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.imageView.PinchImageView;
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;

/**
 * Fields are final and set once by the constructor; bind is the usual way to get an instance,
 * because it checks every view first.
 */
public final class ActivityStyleDesignBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView moreColorText;

  @NonNull
  public final TextView moreStyleText;

  @NonNull
  public final TextView orgColorText;

  @NonNull
  public final TextView orgStyleText;

  @NonNull
  public final TextView sanWuText;

  @NonNull
  public final CheckBox changeFxFsCheck;

  @NonNull
  public final SeekBar colorRatioSeekBar;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final LinearLayout styleLayout;

  @NonNull
  public final PinchImageView previewImage;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final RecyclerView compareRecyclerView;

  @NonNull
  public final RecyclerView layoutRecyclerView;

  @NonNull
  public final RecyclerView styleRecyclerView;

  @NonNull
  public final RecyclerView tagColorRecyclerView;

  @NonNull
  public final RecyclerView tagStyleRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView colorRatioText;

  /**
   * Takes views that were already found and stores them as given without checking them, so a
   * caller that skips bind must pass non-null views itself.
   */
  public ActivityStyleDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView moreColorText,
      @NonNull TextView moreStyleText, @NonNull TextView orgColorText,
      @NonNull TextView orgStyleText, @NonNull TextView sanWuText,
      @NonNull CheckBox changeFxFsCheck, @NonNull SeekBar colorRatioSeekBar,
      @NonNull LinearLayout colorLayout, @NonNull LinearLayout styleLayout,
      @NonNull PinchImageView previewImage, @NonNull RecyclerView colorRecyclerView,
      @NonNull RecyclerView compareRecyclerView, @NonNull RecyclerView layoutRecyclerView,
      @NonNull RecyclerView styleRecyclerView, @NonNull RecyclerView tagColorRecyclerView,
      @NonNull RecyclerView tagStyleRecyclerView, @NonNull TitleBar titleBar,
      @NonNull TextView colorRatioText) {
    this.rootView = rootView;
    this.moreColorText = moreColorText;
    this.moreStyleText = moreStyleText;
    this.orgColorText = orgColorText;
    this.orgStyleText = orgStyleText;
    this.sanWuText = sanWuText;
    this.changeFxFsCheck = changeFxFsCheck;
    this.colorRatioSeekBar = colorRatioSeekBar;
    this.colorLayout = colorLayout;
    this.styleLayout = styleLayout;
    this.previewImage = previewImage;
    this.colorRecyclerView = colorRecyclerView;
    this.compareRecyclerView = compareRecyclerView;
    this.layoutRecyclerView = layoutRecyclerView;
    this.styleRecyclerView = styleRecyclerView;
    this.tagColorRecyclerView = tagColorRecyclerView;
    this.tagStyleRecyclerView = tagStyleRecyclerView;
    this.titleBar = titleBar;
    this.colorRatioText = colorRatioText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; attaching is done by hand below, which keeps root pointing at the view that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_style_design, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleDesignBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it still names the view that was not found.
    int id;
    // Each lookup breaks out of this block on the first null, which skips the constructor and
    // reaches the throw below.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one in this sequence.
      id = R.id.btn_more_color;
      // findChildViewById searches the root's descendants, and the result is cast to the declared
      // type, so a view with this id but of another class throws ClassCastException instead of
      // breaking out.
      TextView moreColorText = ViewBindings.findChildViewById(rootView, id);
      if (moreColorText == null) {
        break missingId;
      }

      id = R.id.btn_more_style;
      TextView moreStyleText = ViewBindings.findChildViewById(rootView, id);
      if (moreStyleText == null) {
        break missingId;
      }

      id = R.id.btn_org_color;
      TextView orgColorText = ViewBindings.findChildViewById(rootView, id);
      if (orgColorText == null) {
        break missingId;
      }

      id = R.id.btn_org_style;
      TextView orgStyleText = ViewBindings.findChildViewById(rootView, id);
      if (orgStyleText == null) {
        break missingId;
      }

      id = R.id.btn_san_wu;
      TextView sanWuText = ViewBindings.findChildViewById(rootView, id);
      if (sanWuText == null) {
        break missingId;
      }

      id = R.id.cb_change_fx_fs;
      CheckBox changeFxFsCheck = ViewBindings.findChildViewById(rootView, id);
      if (changeFxFsCheck == null) {
        break missingId;
      }

      id = R.id.color_ratio_isb;
      SeekBar colorRatioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorRatioSeekBar == null) {
        break missingId;
      }

      id = R.id.color_ratio_layout;
      LinearLayout colorRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorRatioLayout == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout styleLayout = ViewBindings.findChildViewById(rootView, id);
      if (styleLayout == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PinchImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_color;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_compare;
      RecyclerView compareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (compareRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_layout;
      RecyclerView layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_style;
      RecyclerView styleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (styleRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag_color;
      RecyclerView tagColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag_style;
      RecyclerView tagStyleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagStyleRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_color_ratio;
      TextView colorRatioText = ViewBindings.findChildViewById(rootView, id);
      if (colorRatioText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivityStyleDesignBinding((LinearLayout) rootView, moreColorText, moreStyleText,
          orgColorText, orgStyleText, sanWuText, changeFxFsCheck, colorRatioSeekBar, colorLayout,
          styleLayout, previewImage, colorRecyclerView, compareRecyclerView, layoutRecyclerView,
          styleRecyclerView, tagColorRecyclerView, tagStyleRecyclerView, titleBar, colorRatioText);
    }
    // getResourceName turns the id into a package:type/name string. For example, a layout that
    // lacks preview_image stops at that lookup, and the message ends with id/preview_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked exception rather than a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
