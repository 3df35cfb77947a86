/*
 * Declares the data-binding entry points for layout_loading: each inflate and bind call hands the
 * layout id and the default binding component to ViewDataBinding, which builds the concrete
 * binding and returns it cast to this type.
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

public abstract class LayoutLoadingBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout root;

  public LayoutLoadingBinding(Object _bindingComponent, View _root, FrameLayout root) {
    // The 0 tells the base class that this binding observes no local fields, which matches a
    // layout with no bound variables.
    super(_bindingComponent, _root, 0);
    this.root = root;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLoadingBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from layout_loading, so that the framework
    // produces this binding type.
    return (LayoutLoadingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_loading);
  }
}
