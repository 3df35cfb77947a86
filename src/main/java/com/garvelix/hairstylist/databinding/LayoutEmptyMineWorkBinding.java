/*
 * Wraps layout_empty_mine_work, keeping only its LinearLayout root because no child needs
 * checking. inflate creates the view detached, adds it to parent when attachToParent is true, and
 * returns the result of bind.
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

public final class LayoutEmptyMineWorkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutEmptyMineWorkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMineWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_mine_work, parent, false);
    // Reaching here with a null parent throws, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMineWorkBinding bind(@NonNull View rootView) {
    // null is rejected before the cast, which alone would not fail on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyMineWorkBinding((LinearLayout) rootView);
  }
}
