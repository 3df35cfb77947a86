/*
 * Gives typed access to a layout cell's root FrameLayout, its image and its label. Both inflate
 * overloads end in bind, which finds each child under the root and builds the binding only when
 * every one is present, else throws naming the missing ID.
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
 * Binding for R.layout.adapter_design_layout. A layout (front, back, side) cell: image and label.
 */
public final class AdapterDesignLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvLayout;

  public AdapterDesignLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView img, @NonNull
      TextView tvLayout) {
    this.root = rootView;
    this.img = img;
    this.tvLayout = tvLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AdapterDesignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are left for whoever adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDesignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_design_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDesignLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      TextView tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast needs the layout root to be a
      // FrameLayout.
      return new AdapterDesignLayoutBinding((FrameLayout) rootView, img, tvLayout);
    }
    // id still holds the failing ID, so a layout lacking tv_layout reports a name ending in
    // id/tv_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
