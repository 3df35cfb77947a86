/*
 * Abstract typed holder for the main screen's layout. It keeps four view references in final
 * fields and offers static entry points that either inflate R.layout.activity_main or wrap a view
 * already inflated from it. Each entry point delegates to ViewDataBinding with DataBindingUtil's
 * default component.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.bottomTab.BottomTabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomTabLayout bottomTabLayout;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      BottomTabLayout bottomTabLayout, ImageView btnCamera, FrameLayout frameLayout,
      ViewPager2 viewPager) {
    // The 0 tells ViewDataBinding there are no observable local fields to watch, which is why
    // onFieldChange in the implementation has nothing to handle.
    super(_bindingComponent, _root, 0);
    this.bottomTabLayout = bottomTabLayout;
    this.btnCamera = btnCamera;
    this.frameLayout = frameLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller gets a detached root and must
    // place it, for example with setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
    // With attachToViewGroup true the root is added to viewGroup at once; with false, viewGroup
    // only supplies layout parameters for the root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an activity_main layout; the cast relies on bind returning the
    // binding for that layout id.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
