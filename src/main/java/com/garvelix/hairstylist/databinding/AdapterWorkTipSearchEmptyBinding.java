/*
 * Holds the views of the empty-search layout: a LinearLayout root with two TextViews, tv_other and
 * tv_search_empty. The inflate overloads build the tree and pass it to bind. bind requires both
 * texts and keeps tv_search_empty as a field.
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

public final class AdapterWorkTipSearchEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView searchEmptyText;

  public AdapterWorkTipSearchEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchEmptyText) {
    this.rootView = rootView;
    this.searchEmptyText = searchEmptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkTipSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkTipSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below attaches the root when attachToParent
    // is true, so a null parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.adapter_work_tip_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkTipSearchEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_other must be present for bind to succeed; since it is checked first, it is the one
      // named when both texts are missing.
      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_search_empty;
      TextView searchEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterWorkTipSearchEmptyBinding((LinearLayout) rootView, searchEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
