/*
 * Wraps the adapter_style_tag layout, whose single view is a TextView that serves as both root and
 * label. inflate inflates it, optionally attaches it, and passes it to bind, which checks for null
 * and casts.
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

public final class AdapterStyleTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootText;

  /**
   * The same object as rootText when built through bind, which passes one cast view for both
   * arguments.
   */
  @NonNull
  public final TextView textView;

  public AdapterStyleTagBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootText = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootText;
  }

  @NonNull
  public static AdapterStyleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStyleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_style_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStyleTagBinding bind(@NonNull View rootView) {
    // Rejects a null passed in spite of the annotation, with the message rootView, before the cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new AdapterStyleTagBinding((TextView) rootView, textView);
  }
}
