/*
 * Holds the topic item layout, whose root is one TextView with nothing inside it to look up. Both
 * inflate overloads create that view, and bind wraps it without any id lookups.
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

public final class AdapterWorkTopicBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Points to the same TextView as rootView.
   */
  @NonNull
  public final TextView textView;

  public AdapterWorkTopicBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_work_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkTopicBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException carrying the message rootView, since the @NonNull
    // annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root view is not a TextView.
    TextView textView = (TextView) rootView;

    return new AdapterWorkTopicBinding((TextView) rootView, textView);
  }
}
