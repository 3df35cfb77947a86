/*
 * Holds the views of the dialog_center_force layout: a title, content text, download and install
 * buttons, and a progress row with its bar and text. The constructor stores each view once as a
 * final field. Two inflate factories and a bind factory return the binding.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;

public abstract class DialogCenterForceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Declared as ProgressBar, so callers can set progress on it directly without a cast.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  public DialogCenterForceBinding(Object _bindingComponent, View _root,
      TextView btnDownload, TextView btnInstall, LinearLayout llProgress, ProgressBar progressBar,
      TextView tvContent, TextView tvProgress, TextView tvTitle) {
    // The 0 tells the base class no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.btnDownload = btnDownload;
    this.btnInstall = btnInstall;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCenterForceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved until it is added to
    // a container.
    return ViewDataBinding.<DialogCenterForceBinding>inflateInternal(inflater, R.layout.dialog_center_force, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCenterForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root lets layout params resolve against it, and attachToRoot decides whether the tree is
    // also added.
    return ViewDataBinding.<DialogCenterForceBinding>inflateInternal(inflater, R.layout.dialog_center_force, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCenterForceBinding bind(@NonNull View view) {
    // The layout id picks the matching binding class for the given view.
    return (DialogCenterForceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_center_force);
  }
}
