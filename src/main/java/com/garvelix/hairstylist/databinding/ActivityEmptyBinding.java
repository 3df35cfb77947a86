/*
 * Data binding base for the activity_empty layout, which exposes no views or variables of its own.
 * Both inflate forms and bind go through the data binding library with the default binding
 * component, and the library returns the matching binding object.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;

public abstract class ActivityEmptyBinding extends ViewDataBinding {
  public ActivityEmptyBinding(Object _bindingComponent, View _root) {
    // The 0 passed up means the binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEmptyBinding bind(@NonNull View view) {
    return (ActivityEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_empty);
  }
}
