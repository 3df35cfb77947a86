/*
 * Gives typed access to a colour cell: its root FrameLayout, an image, a name and three controls.
 * Both inflate overloads end in bind, which looks up five children in order and builds the binding
 * only when all are present, otherwise throwing with the first missing ID. root and rootContainer
 * are filled from the same view.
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
 * Binding for R.layout.adapter_hair_color. The root FrameLayout is also exposed as rootContainer,
 * whose height the adapter sets.
 */
public final class AdapterHairColorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Not a separate child: bind passes the root here too, so layout params set through
   * rootContainer are those of getRoot().
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView btnDesign;

  public AdapterHairColorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootContainer,
      @NonNull ImageView img, @NonNull TextView tvName, @NonNull ImageView btnVideo, @NonNull
      TextView btnCollect, @NonNull TextView btnDesign) {
    this.root = rootView;
    this.rootContainer = rootContainer;
    this.img = img;
    this.tvName = tvName;
    this.btnVideo = btnVideo;
    this.btnCollect = btnCollect;
    this.btnDesign = btnDesign;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AdapterHairColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are left to whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHairColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the manual addView below means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_hair_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHairColorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order is img, tv_name, btn_video, btn_collect, btn_design; a layout lacking only btn_design
    // passes four lookups and reports btn_design.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      TextView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_design;
      TextView btnDesign = ViewBindings.findChildViewById(rootView, id);
      if (btnDesign == null) {
        break missingId;
      }

      // rootView fills both the root and rootContainer slots, and the cast needs the layout root
      // to be a FrameLayout.
      return new AdapterHairColorBinding((FrameLayout) rootView, (FrameLayout) rootView, img,
          tvName, btnVideo, btnCollect, btnDesign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
