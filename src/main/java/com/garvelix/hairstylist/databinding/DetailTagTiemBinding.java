/*
 * Binds the tag item layout, a `FrameLayout` root holding one `TextView` that is exposed as
 * `tagText`. `inflate` produces the tree and hands it to `bind`. `bind` looks up `tv_tag` and
 * either builds the binding from the root and that view, or throws with the missing id's resource
 * name.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;

public final class DetailTagTiemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the view found under `R.id.tv_tag`. It is set once in the constructor, and `bind` only
   * constructs the binding after confirming the view exists.
   */
  @NonNull
  public final TextView tagText;

  public DetailTagTiemBinding(@NonNull FrameLayout rootView, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTagTiemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTagTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_tag_tiem, parent, false);
    // A true `attachToParent` needs a non-null `parent`, or `addView` is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTagTiemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a `FrameLayout`. The found `tv_tag` view becomes
      // `tagText`.
      return new DetailTagTiemBinding((FrameLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
