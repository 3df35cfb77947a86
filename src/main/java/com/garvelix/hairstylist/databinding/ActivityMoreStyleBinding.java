/*
 * Abstract binding for the more-style screen. It exposes no view fields and only offers the static
 * inflate and bind entry points for R.layout.activity_more_style. All of them go through
 * ViewDataBinding with the default binding component.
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

public abstract class ActivityMoreStyleBinding extends ViewDataBinding {
  public ActivityMoreStyleBinding(Object _bindingComponent, View _root) {
    // Only the component and root are needed, since no views are held; 0 marks that there are no
    // observable fields.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ActivityMoreStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root for the caller to place.
    return ViewDataBinding.<ActivityMoreStyleBinding>inflateInternal(inflater, R.layout.activity_more_style, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
    // attachToViewGroup decides whether the root is added to viewGroup right away.
    return ViewDataBinding.<ActivityMoreStyleBinding>inflateInternal(inflater, R.layout.activity_more_style, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMoreStyleBinding bind(@NonNull View view) {
    // Expects the root of an activity_more_style layout.
    return (ActivityMoreStyleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_more_style);
  }
}
