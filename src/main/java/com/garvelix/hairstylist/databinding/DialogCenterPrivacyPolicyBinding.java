/*
 * Exposes six numbered text views of the dialog_center_privacy_policy layout as final typed
 * fields, which the constructor sets once. Callers obtain the binding by inflating the layout,
 * with or without a parent, or by wrapping an existing view with bind.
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

/**
 * Fields are final, so each reference is fixed for the life of the binding.
 */
public abstract class DialogCenterPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  public DialogCenterPrivacyPolicyBinding(Object _bindingComponent, View _root,
      TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6) {
    // The 0 means the base class tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @NonNull
  public static DialogCenterPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params stay unresolved until it is added
    // somewhere.
    return ViewDataBinding.<DialogCenterPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_center_privacy_policy, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCenterPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lets layout params resolve against it, and attachToRoot decides whether the tree
    // is also added.
    return ViewDataBinding.<DialogCenterPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_center_privacy_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCenterPrivacyPolicyBinding bind(@NonNull View view) {
    // The layout id selects the binding class for the given view.
    return (DialogCenterPrivacyPolicyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_center_privacy_policy);
  }
}
