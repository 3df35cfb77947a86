/*
 * Binds a popup layout whose root is itself a single TextView, so tipText and getRoot return the
 * same view; both inflate overloads load the layout and pass the result to bind, which casts it
 * and wraps it.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvelix.hairstylist.R;

public final class PopupDesignTipBinding implements ViewBinding {
  @NonNull
  public final TextView tipText;

  public PopupDesignTipBinding(@NonNull TextView tipText) {
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return tipText;
  }

  @NonNull
  public static PopupDesignTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDesignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_design_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDesignTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView tipText = (TextView) rootView;

    return new PopupDesignTipBinding(tipText);
  }
}
