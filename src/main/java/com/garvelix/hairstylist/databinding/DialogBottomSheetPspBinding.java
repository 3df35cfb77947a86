/*
 * Holds typed references to the back image and the list of the dialog_bottom_sheet_psp layout. Two
 * inflate factories build a new binding from the layout, and bind wraps a view that is already
 * inflated.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.R;

public abstract class DialogBottomSheetPspBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPspBack;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogBottomSheetPspBinding(Object _bindingComponent, View _root,
      ImageView ivPspBack, RecyclerView recyclerView) {
    // The 0 tells the base class there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.ivPspBack = ivPspBack;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogBottomSheetPspBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<DialogBottomSheetPspBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_psp, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetPspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root's layout params be resolved against it, and attachToRoot decides
    // whether the tree is also added to that parent.
    return ViewDataBinding.<DialogBottomSheetPspBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_psp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomSheetPspBinding bind(@NonNull View view) {
    // The layout id picks the matching binding class for the view that is passed in.
    return (DialogBottomSheetPspBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_psp);
  }
}
