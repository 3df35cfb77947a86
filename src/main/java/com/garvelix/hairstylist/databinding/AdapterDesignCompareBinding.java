/*
 * Inflation and lookup run as a chain: inflate creates the cell, bind looks up the image, the
 * selection mark and the delete button by ID in that order, and the constructor only stores them.
 * The root is cast to FrameLayout, so the layout must use one as its root.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;

/**
 * Binding for R.layout.adapter_design_compare. A compare cell: image, selection mark and delete
 * button.
 */
public final class AdapterDesignCompareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView btnDelete;

  /**
   * No view lookup happens here; bind is the path that checks each view exists.
   */
  public AdapterDesignCompareBinding(@NonNull FrameLayout rootView, @NonNull ImageView img, @NonNull
      ImageView imgSelect, @NonNull ImageView btnDelete) {
    this.root = rootView;
    this.img = img;
    this.imgSelect = imgSelect;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AdapterDesignCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDesignCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cell is always inflated unattached so that root stays the cell itself; with
    // attachToParent it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.adapter_design_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDesignCompareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets all three checks share one error path: a break leaves id set to the
    // view that was missing, for example R.id.btn_delete when only the delete button is absent.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      return new AdapterDesignCompareBinding((FrameLayout) rootView, img, imgSelect, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
