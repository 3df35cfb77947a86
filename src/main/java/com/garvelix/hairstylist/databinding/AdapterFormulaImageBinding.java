/*
 * Gives typed access to a formula cell's root FrameLayout and its three ImageViews. Both inflate
 * overloads end in bind, which requires img, img_video and btn_video all to be present under the
 * root, so even a cell that shows only a still image must carry the video views in its layout.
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
 * Binding for R.layout.adapter_formula_image. A formula image, or a video cover with its play
 * button.
 */
public final class AdapterFormulaImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView btnVideo;

  public AdapterFormulaImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView img, @NonNull
      ImageView imgVideo, @NonNull ImageView btnVideo) {
    this.root = rootView;
    this.img = img;
    this.imgVideo = imgVideo;
    this.btnVideo = btnVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AdapterFormulaImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params come from whoever later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFormulaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachToParent true adds the view by hand and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_formula_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFormulaImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If img is present but img_video is not, the block exits at the second lookup and btn_video
    // is never searched for.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it has to be the FrameLayout itself.
      return new AdapterFormulaImageBinding((FrameLayout) rootView, img, imgVideo, btnVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
