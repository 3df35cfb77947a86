/*
 * Exposes the views of the activity_setting layout to the screen that uses it: four FrameLayout
 * rows, the logout text, the title bar, and the texts that show the cache, phone and wkNo values.
 * The static factories delegate to ViewDataBinding, which inflates or binds the layout and builds
 * the concrete subclass that calls this constructor with the views it found.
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
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkUpdateButton;

  @NonNull
  public final FrameLayout clearCacheButton;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final FrameLayout privacyPolicyButton;

  @NonNull
  public final FrameLayout userAgreementButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView wkNoText;

  public ActivitySettingBinding(Object _bindingComponent, View _root,
      FrameLayout checkUpdateButton, FrameLayout clearCacheButton, TextView logoutText,
      FrameLayout privacyPolicyButton, FrameLayout userAgreementButton, TitleBar titleBar,
      TextView cacheText, TextView phoneText, TextView wkNoText) {
    // The 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.checkUpdateButton = checkUpdateButton;
    this.clearCacheButton = clearCacheButton;
    this.logoutText = logoutText;
    this.privacyPolicyButton = privacyPolicyButton;
    this.userAgreementButton = userAgreementButton;
    this.titleBar = titleBar;
    this.cacheText = cacheText;
    this.phoneText = phoneText;
    this.wkNoText = wkNoText;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and when attachToRoot is true the layout is also added to
    // it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an activity_setting layout.
    return (ActivitySettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}
