/*
 * Holds the title, content and confirm views of the dialog_center_notice_single layout as final
 * typed fields. The constructor fills them once. The inflate factories and bind return the binding
 * built from that layout.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;

public abstract class DialogCenterNoticeSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogCenterNoticeSingleBinding(Object _bindingComponent, View _root,
      TextView btnConfirm, TextView tvContent, TextView tvTitle) {
    // The 0 tells the base class there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCenterNoticeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<DialogCenterNoticeSingleBinding>inflateInternal(inflater, R.layout.dialog_center_notice_single, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCenterNoticeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent resolves the root's layout params, and attachToRoot decides whether the tree is
    // also added to it.
    return ViewDataBinding.<DialogCenterNoticeSingleBinding>inflateInternal(inflater, R.layout.dialog_center_notice_single, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCenterNoticeSingleBinding bind(@NonNull View view) {
    // The layout id selects the binding class for a view that is already inflated.
    return (DialogCenterNoticeSingleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_center_notice_single);
  }
}
