/*
 * Gives typed access to the dialog_center_notice views: title and content text, confirm and cancel
 * text buttons, and an image used as a close button. The constructor sets each field once. Callers
 * get a binding either by inflating the layout or by wrapping an already inflated view with bind.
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

public abstract class DialogCenterNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  /**
   * Declared as ImageView while the other buttons are TextView, so the two kinds are not
   * interchangeable without a cast.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogCenterNoticeBinding(Object _bindingComponent, View _root,
      TextView btnCancel, ImageView btnClose, TextView btnConfirm, TextView tvContent,
      TextView tvTitle) {
    // The 0 means no observable fields for the base class to watch.
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCenterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params stay unresolved.
    return ViewDataBinding.<DialogCenterNoticeBinding>inflateInternal(inflater, R.layout.dialog_center_notice, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCenterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root resolves the layout params, and attachToRoot chooses whether the tree is also added
    // to it.
    return ViewDataBinding.<DialogCenterNoticeBinding>inflateInternal(inflater, R.layout.dialog_center_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCenterNoticeBinding bind(@NonNull View view) {
    // The layout id picks the binding class for a view that is already inflated.
    return (DialogCenterNoticeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_center_notice);
  }
}
