/*
 * Binds the ps_empty layout, whose root is a FrameLayout with no child views to look up; inflate
 * creates the tree and bind wraps it.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PsEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PsEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ps_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsEmptyBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PsEmptyBinding((FrameLayout) rootView);
  }
}
