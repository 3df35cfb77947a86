/*
 * Wraps layout_empty_collect, which has no child views with ids, so the binding holds just its
 * LinearLayout root. inflate creates the view without attaching it, adds the root to parent on
 * request, then passes it to bind.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvelix.hairstylist.R;

public final class LayoutEmptyCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutEmptyCollectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCollectBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException naming rootView, because the cast below
    // would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyCollectBinding((LinearLayout) rootView);
  }
}
