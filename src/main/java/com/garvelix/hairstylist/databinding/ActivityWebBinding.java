/*
 * Declares the web screen's binding, exposing the title bar and the frame that holds web content.
 * The static inflate and bind factories resolve activity_web through ViewDataBinding with the
 * default DataBindingComponent and return the concrete subclass chosen for that layout.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout webContent;

  public ActivityWebBinding(Object _bindingComponent, View _root,
      TitleBar titleBar, FrameLayout webContent) {
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.webContent = webContent;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
      return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false,
          DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root,
          attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_web, because the result is cast to this type.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
      return (ActivityWebBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
          R.layout.activity_web);
  }
}
