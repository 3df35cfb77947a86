/*
 * Wraps the adapter_relate_style layout, whose single view is an ImageView that serves as both
 * root and content. inflate inflates it, optionally attaches it, and passes it to bind, which only
 * checks for null and casts.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvelix.hairstylist.R;

public final class AdapterRelateStyleBinding implements ViewBinding {
  @NonNull
  public final ImageView rootImage;

  /**
   * The same object as rootImage, because bind passes one cast view for both constructor
   * arguments.
   */
  @NonNull
  public final ImageView imageView;

  public AdapterRelateStyleBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootImage = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootImage;
  }

  @NonNull
  public static AdapterRelateStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRelateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_relate_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRelateStyleBinding bind(@NonNull View rootView) {
    // Guards against a null passed in spite of the annotation, failing with the message rootView
    // before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imageView = (ImageView) rootView;

    return new AdapterRelateStyleBinding((ImageView) rootView, imageView);
  }
}
