/*
 * Binds adapter_comment_folding and keeps only its LinearLayout root as a field. bind still
 * requires five children, btn_expand, btn_fold, ll_folding, tv_expand and view_line, checking them
 * in that order. It throws a NullPointerException naming the first one missing.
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

public final class AdapterCommentFoldingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AdapterCommentFoldingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentFoldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static AdapterCommentFoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_comment_folding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btn_expand and btn_fold exist but ll_folding does not, id is R.id.ll_folding when
   * the walk breaks, so the message ends with that id's resource name and tv_expand and view_line
   * are never checked.
   */
  @NonNull
  public static AdapterCommentFoldingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_expand;
      LinearLayout btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_fold;
      LinearLayout btnFold = ViewBindings.findChildViewById(rootView, id);
      if (btnFold == null) {
        break missingId;
      }

      id = R.id.ll_folding;
      LinearLayout llFolding = ViewBindings.findChildViewById(rootView, id);
      if (llFolding == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is looked up as a plain View, so any view class under that id passes this check.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; only the root goes
      // into the binding.
      return new AdapterCommentFoldingBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
