/*
 * Holds the views of the comment-tip row layout: a LinearLayout root and the TextView that shows
 * the comment count. Both inflate overloads build the view tree and pass its root to bind. bind
 * checks for the count view and builds the instance, so it is where a layout lacking that view is
 * detected.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.R;

public final class AdapterWorkCommentTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the one cast root.
   */
  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentCountText;

  public AdapterWorkCommentTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull TextView commentCountText) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.commentCountText = commentCountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkCommentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkCommentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row layout params from the parent without attaching it.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_work_comment_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkCommentTipBinding bind(@NonNull View rootView) {
    LinearLayout commentLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_comment_count;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      return new AdapterWorkCommentTipBinding((LinearLayout) rootView, commentLayout,
          commentCountText);
    }
    // id still holds the view id that was absent. For a missing tv_comment_count, the message ends
    // with its full resource name in package:id/tv_comment_count form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
