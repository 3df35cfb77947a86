/*
 * Exposes seven views of the dialog_bottom_time_range layout as final typed fields: the cancel,
 * okay, start and end text buttons, the two line views, and the time frame. The constructor sets
 * each field once. The inflate and bind factories return the concrete binding built from the
 * layout.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;

public abstract class DialogBottomTimeRangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEnd;

  @NonNull
  public final TextView btnOkay;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final FrameLayout flTime;

  /**
   * Typed only as View, so just the base View methods are available without a cast.
   */
  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  public DialogBottomTimeRangeBinding(Object _bindingComponent, View _root,
      TextView btnCancel, TextView btnEnd, TextView btnOkay, TextView btnStart,
      FrameLayout flTime, View lineEnd, View lineStart) {
    // The 0 means no observable fields are tracked by the base class.
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnEnd = btnEnd;
    this.btnOkay = btnOkay;
    this.btnStart = btnStart;
    this.flTime = flTime;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
  }

  @NonNull
  public static DialogBottomTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and its layout params stay
    // unresolved.
    return ViewDataBinding.<DialogBottomTimeRangeBinding>inflateInternal(inflater, R.layout.dialog_bottom_time_range, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root as well as bound.
    return ViewDataBinding.<DialogBottomTimeRangeBinding>inflateInternal(inflater, R.layout.dialog_bottom_time_range, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomTimeRangeBinding bind(@NonNull View view) {
    // Uses the layout id to pick the binding class for a view that is already inflated.
    return (DialogBottomTimeRangeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_time_range);
  }
}
