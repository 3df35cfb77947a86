/*
 * Exposes twelve views of the activity_take_photo layout as typed final fields: a back button, the
 * camera view, a tip image and text, a capture row with gallery, take and switch controls, and a
 * confirm row with reset and confirm texts. The static inflate and bind methods go through
 * DataBindingUtil's default component to get the concrete binding, whose constructor fills these
 * fields once. The fields never change after that.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbzhou.open.flowcamera.FlowCameraView;
import com.luck.picture.lib.R;

public abstract class ActivityTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm1;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final TextView btnReset1;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final ImageView btnTake;

  @NonNull
  public final FlowCameraView flowCamera;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final LinearLayout llCapture;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final TextView tvTip;

  /**
   * Each argument is stored unchanged in the field with the same name. Swapping two arguments of
   * the same type, such as the TextViews btnConfirm1 and btnReset1, would still compile but would
   * wire the wrong views.
   */
  public ActivityTakePhotoBinding(Object _bindingComponent, View _root,
      ImageView btnBack, TextView btnConfirm1, LinearLayout llGallery, TextView btnReset1,
      LinearLayout llSwitch, ImageView btnTake, FlowCameraView flowCamera, ImageView imgGallery,
      ImageView imgTip, LinearLayout llCapture, LinearLayout llConfirm, TextView tvTip) {
    // Zero observable local fields: the layout binds no data, so only the view references matter.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnConfirm1 = btnConfirm1;
    this.llGallery = llGallery;
    this.btnReset1 = btnReset1;
    this.llSwitch = llSwitch;
    this.btnTake = btnTake;
    this.flowCamera = flowCamera;
    this.imgGallery = imgGallery;
    this.imgTip = imgTip;
    this.llCapture = llCapture;
    this.llConfirm = llConfirm;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The library inflates the layout and returns the binding registered for this layout id.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The view is inflated with no parent and stays detached until the caller adds getRoot()
    // somewhere.
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, null, false, component);
  }

  public static ActivityTakePhotoBinding bind(@NonNull View view) {
    // Binds an already inflated view. This only succeeds if the view came from
    // activity_take_photo.
    return (ActivityTakePhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_take_photo);
  }
}
