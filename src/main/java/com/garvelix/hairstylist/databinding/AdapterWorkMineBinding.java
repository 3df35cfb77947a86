/*
 * Holds the views of a work tile layout rooted at a FrameLayout: an image, a play button, a
 * collect TextView and a name TextView. The inflate overloads build the tree and pass it to bind.
 * bind checks the four child ids in order and throws at the first missing one.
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
import com.garvelix.hairstylist.R;

public final class AdapterWorkMineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView: bind assigns both from the one cast root, so they are never different
   * views.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView nameText;

  public AdapterWorkMineBinding(@NonNull FrameLayout rootView, @NonNull TextView collectText,
      @NonNull ImageView playButton, @NonNull ImageView image, @NonNull FrameLayout frame,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.collectText = collectText;
    this.playButton = playButton;
    this.image = image;
    this.frame = frame;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the tile is attached only below, when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_work_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_collect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException only after btn_collect, btn_play and img have been found.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new AdapterWorkMineBinding((FrameLayout) rootView, collectText, playButton, image,
          frame, nameText);
    }
    // id is left on the view that was absent, so a missing tv_name reports its package:id/tv_name
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
