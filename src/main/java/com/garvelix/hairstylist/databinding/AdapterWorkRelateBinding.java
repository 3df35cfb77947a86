/*
 * Holds the views of the related-work tile: a FrameLayout root with two ImageViews, image and
 * selectImage. The inflate overloads build the tree and pass it to bind. bind requires both images
 * and throws, naming the first one absent.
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
import com.garvelix.hairstylist.R;

public final class AdapterWorkRelateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView selectImage;

  public AdapterWorkRelateBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.image = image;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkRelateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkRelateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params until the
    // explicit addView below.
    View root = inflater.inflate(R.layout.adapter_work_relate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkRelateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img is checked first, so if both images are missing the exception names img.
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a FrameLayout, after both
      // images were found.
      return new AdapterWorkRelateBinding((FrameLayout) rootView, image, selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
