/*
 * Binds the adapter_sort layout, a LinearLayout root with a title row, a title TextView, a
 * RecyclerView and a separator view. inflate inflates the layout detached, attaches it on request,
 * and hands it to bind. bind resolves the four children in the order ll_title, recycler_view,
 * tv_title, view and throws a NullPointerException naming the first that is absent.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;

public final class AdapterSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * A nested list inside the item. No adapter or layout manager is set here, so callers must
   * supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Typed as a plain View, because only its ID, view, is required, not any widget class.
   */
  @NonNull
  public final View separatorView;

  public AdapterSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull View separatorView) {
    this.root = rootView;
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AdapterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.adapter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast follows the ll_title lookup, so a missing ll_title is reported before a wrong
      // root type would throw ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new AdapterSortBinding(root, titleLayout, recyclerView, titleText,
          separatorView);
    }
    // For example, if ll_title and recycler_view are found but tv_title is not, id still holds
    // tv_title's ID and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
