/*
 * Base binding for the activity_error layout, holding its restart button, its send-error button
 * and a TitleBar. The inflate forms and bind pass through the data binding library with the
 * default component, and the constructor fills the fields once, after which they never change.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;

public abstract class ActivityErrorBinding extends ViewDataBinding {
  public final Button errorRestartButton;

  public final Button errorSendErrorButton;

  public final TitleBar titleBar;

  /**
   * Takes the views in field order; ActivityErrorBindingImpl supplies them from its bindings
   * array.
   */
  public ActivityErrorBinding(Object _bindingComponent, View _root,
      Button errorRestartButton, Button errorSendErrorButton, TitleBar titleBar) {
    // The 0 passed up means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.errorRestartButton = errorRestartButton;
    this.errorSendErrorButton = errorSendErrorButton;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityErrorBinding bind(@NonNull View view) {
    return (ActivityErrorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_error);
  }
}
