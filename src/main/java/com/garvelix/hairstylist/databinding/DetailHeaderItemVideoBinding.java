/*
 * Inflates the video header item layout and checks that thirteen child views are present before it
 * wraps the root. `inflate` turns the layout into a view tree and passes it to `bind`. `bind`
 * looks up the child ids in a fixed order. It either returns a binding around the root
 * `ConstraintLayout` or throws, naming the first id it could not find. Only the root view is
 * stored on the binding, so a holder of it reaches children through `getRoot`.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.imageView.RectFrameView;
import com.garvelix.hairstylist.app.view.video.SimplePlayerView;

public final class DetailHeaderItemVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DetailHeaderItemVideoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHeaderItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach request, the root gets no layout params from a container, and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHeaderItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, so attaching happens only in the explicit `addView`
    // below. Passing `parent` still lets the root's layout params be built against that container.
    View root = inflater.inflate(R.layout.detail_header_item_video, parent, false);
    if (attachToParent) {
      // `parent` must be non-null whenever `attachToParent` is true. The one-argument overload
      // passes null and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHeaderItemVideoBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return, with `id` still
    // holding the id that failed. For example, if `iv_search` is absent, `id` equals
    // `R.id.iv_search` and `player_view` through `v_line` are never looked up.
    missingId: {
      id = R.id.fl_collect;
      FrameLayout flCollect = ViewBindings.findChildViewById(rootView, id);
      if (flCollect == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_collect_bg;
      ImageView ivCollectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_bg;
      ImageView ivSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBg == null) {
        break missingId;
      }

      id = R.id.iv_search_box;
      ImageView ivSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBox == null) {
        break missingId;
      }

      id = R.id.player_view;
      SimplePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rfv_psp;
      RectFrameView rfvPsp = ViewBindings.findChildViewById(rootView, id);
      if (rfvPsp == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast assumes the layout's root is a
      // `ConstraintLayout` and throws `ClassCastException` if it is not.
      return new DetailHeaderItemVideoBinding((ConstraintLayout) rootView);
    }
    // `getResourceName` turns the numeric id into its full resource name, so the message shows a
    // readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
