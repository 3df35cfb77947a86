/*
 * Gives typed access to the FlowCameraView in the activity_selector_take_photo layout through the
 * data binding library. The static inflate and bind methods go through DataBindingUtil's default
 * component, which picks the concrete binding for this layout id, and the constructor keeps the
 * camera view so callers reach it without a view lookup.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbzhou.open.flowcamera.FlowCameraView;
import com.luck.picture.lib.R;

public abstract class ActivitySelectorTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final FlowCameraView flowCamera;

  public ActivitySelectorTakePhotoBinding(Object _bindingComponent, View _root,
      FlowCameraView flowCamera) {
    // Zero is the count of observable local fields, so this binding watches no data for changes.
    super(_bindingComponent, _root, 0);
    this.flowCamera = flowCamera;
  }

  @NonNull
  public static ActivitySelectorTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ActivitySelectorTakePhotoBinding>inflateInternal(inflater, R.layout.activity_selector_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectorTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With no parent and attachToRoot false, the inflated view stays detached, and the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivitySelectorTakePhotoBinding>inflateInternal(inflater, R.layout.activity_selector_take_photo, null, false, component);
  }

  public static ActivitySelectorTakePhotoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the layout id tells
    // the library which binding to build for it.
    return (ActivitySelectorTakePhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_selector_take_photo);
  }
}
