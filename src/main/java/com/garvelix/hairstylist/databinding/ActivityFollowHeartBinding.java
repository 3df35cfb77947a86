/*
 * Base binding for the activity_follow_heart layout, holding btnBuild, the two btnFollowHeart
 * image views and the TitleBar. Both inflate forms and bind go through the data binding library
 * with the default component, and the library builds the concrete binding.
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

public abstract class ActivityFollowHeartBinding extends ViewDataBinding {
  /**
   * btnBuild is typed as a TextView, not a Button.
   */
  public final TextView btnBuild;

  public final ImageView btnFollowHeart1;

  public final ImageView btnFollowHeart2;

  public final TitleBar titleBar;

  public ActivityFollowHeartBinding(Object _bindingComponent, View _root,
      TextView btnBuild, ImageView btnFollowHeart1, ImageView btnFollowHeart2, TitleBar titleBar) {
    // The 0 passed up means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.btnBuild = btnBuild;
    this.btnFollowHeart1 = btnFollowHeart1;
    this.btnFollowHeart2 = btnFollowHeart2;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityFollowHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFollowHeartBinding>inflateInternal(inflater, R.layout.activity_follow_heart, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFollowHeartBinding>inflateInternal(inflater, R.layout.activity_follow_heart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFollowHeartBinding bind(@NonNull View view) {
    // The cast expects the view to come from activity_follow_heart.
    return (ActivityFollowHeartBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_follow_heart);
  }
}
