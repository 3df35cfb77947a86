/*
 * Declares the welcome screen's binding, holding the welcome text and image views. The inflate and
 * bind factories load activity_welcome through ViewDataBinding with the default
 * DataBindingComponent. The subclass that does the lookup also styles the text's background when
 * bindings run.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final ImageView welcomeImage;

  public ActivityWelcomeBinding(Object _bindingComponent, View _root,
      TextView welcomeText, ImageView welcomeImage) {
    // Zero local fields are passed, so no observable object is watched for changes.
    super(_bindingComponent, _root, 0);
    this.welcomeText = welcomeText;
    this.welcomeImage = welcomeImage;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
      return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, null,
          false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; the binding is returned either
   * way.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, root,
          attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
      return (ActivityWelcomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
          R.layout.activity_welcome);
  }
}
