/*
 * Holds the detail header item layout with a ConstraintLayout root. bind checks for eleven child
 * views in a fixed order, from fl_collect to v_line, and throws naming the first absent one. When
 * all are found, it returns a binding that carries only the root. The inflate overloads build the
 * tree and pass it to bind.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.imageView.RectFrameView;

public final class DetailHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DetailHeaderItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // params. addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHeaderItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the child checks run.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Each step stores its id before the lookup, and the first null lookup breaks out with id
      // still set to that view. For example, a missing iv_search_bg is reported even if v_line is
      // missing too.
      id = R.id.fl_collect;
      FrameLayout fl_collect = ViewBindings.findChildViewById(rootView, id);
      if (fl_collect == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView iv_collect = ViewBindings.findChildViewById(rootView, id);
      if (iv_collect == null) {
        break missingId;
      }

      id = R.id.iv_collect_bg;
      ImageView iv_collect_bg = ViewBindings.findChildViewById(rootView, id);
      if (iv_collect_bg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView iv_image = ViewBindings.findChildViewById(rootView, id);
      if (iv_image == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView iv_search = ViewBindings.findChildViewById(rootView, id);
      if (iv_search == null) {
        break missingId;
      }

      id = R.id.iv_search_bg;
      ImageView iv_search_bg = ViewBindings.findChildViewById(rootView, id);
      if (iv_search_bg == null) {
        break missingId;
      }

      id = R.id.iv_search_box;
      ImageView iv_search_box = ViewBindings.findChildViewById(rootView, id);
      if (iv_search_box == null) {
        break missingId;
      }

      // The lookup is generic, so the found view is cast to RectFrameView on assignment; a view
      // with this id but of another type fails with ClassCastException.
      id = R.id.rfv_psp;
      RectFrameView rfv_psp = ViewBindings.findChildViewById(rootView, id);
      if (rfv_psp == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rv_tag = ViewBindings.findChildViewById(rootView, id);
      if (rv_tag == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View v_bg = ViewBindings.findChildViewById(rootView, id);
      if (v_bg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View v_line = ViewBindings.findChildViewById(rootView, id);
      if (v_line == null) {
        break missingId;
      }

      return new DetailHeaderItemBinding(constraintLayout);
    }
    // Turns the int id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
