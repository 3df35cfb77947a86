/*
 * inflate builds the cell view, attaching it to the parent only when asked, and then bind finds
 * each child by ID and passes them to the constructor. bind casts the root to FrameLayout, so the
 * layout's root must be one. A missing child stops bind with a NullPointerException naming that
 * child's ID, so the layout and this binding have to keep the same IDs.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;

/**
 * Binding for R.layout.adapter_design_color. A colour cell: image, selection frame and mark, name
 * and collect button.
 */
public final class AdapterDesignColorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView btnCollect;

  /**
   * Stores the views as given; no lookup happens here, so a direct caller must supply the matching
   * views itself.
   */
  public AdapterDesignColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView img, @NonNull
      FrameLayout flSelected, @NonNull ImageView imgSelect, @NonNull TextView tvName, @NonNull
      ImageView btnCollect) {
    this.root = rootView;
    this.img = img;
    this.flSelected = flSelected;
    this.imgSelect = imgSelect;
    this.tvName = tvName;
    this.btnCollect = btnCollect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AdapterDesignColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be read against, so they are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDesignColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root pointing at the cell itself; inflating
    // with true would return the parent instead.
    View root = inflater.inflate(R.layout.adapter_design_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDesignColorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps over the return to the throw below, with id still holding the ID that was
    // not found.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.fl_selected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      ImageView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      return new AdapterDesignColorBinding((FrameLayout) rootView, img, flSelected, imgSelect,
          tvName, btnCollect);
    }
    // getResourceName gives the full package:type/name form, for example one ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
