/*
 * Abstract binding for the message detail screen. It exposes an image, a title bar and three text
 * views (work title, work content and time) as final fields set once in the constructor. Static
 * inflate and bind methods create or attach an instance for R.layout.activity_message_detail
 * through ViewDataBinding with DataBindingUtil's default component.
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
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkContent;

  @NonNull
  public final TextView tvWorkTitle;

  public ActivityMessageDetailBinding(Object _bindingComponent, View _root,
      ImageView img, TitleBar titleBar, TextView tvTime, TextView tvWorkContent,
      TextView tvWorkTitle) {
    // Passing 0 means no observable local fields, so changes to outside objects never trigger
    // rebinds here.
    super(_bindingComponent, _root, 0);
    this.img = img;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvWorkContent = tvWorkContent;
    this.tvWorkTitle = tvWorkTitle;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
    // With a parent and attach false, the inflater can still build the root's layout parameters
    // from viewGroup without adding it.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_message_detail instead of inflating a new one.
    return (ActivityMessageDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_detail);
  }
}
