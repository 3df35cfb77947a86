/*
 * Declares the video screen's binding, with one field for the player view and three factories.
 * Each factory inflates or attaches the activity_video layout through ViewDataBinding with the
 * app-wide default DataBindingComponent, and the concrete subclass does the view lookup.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.video.SimplePlayerView;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final SimplePlayerView playerView;

  public ActivityVideoBinding(Object _bindingComponent, View _root, SimplePlayerView playerView) {
    // The 0 tells the parent that there are no observable fields to track for this layout.
    super(_bindingComponent, _root, 0);
    this.playerView = playerView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
      return (ActivityVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video, null, false,
          DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return (ActivityVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video, root,
          attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from activity_video; the layout id is passed so that the
   * matching binding class can be chosen.
   */
  public static ActivityVideoBinding bind(@NonNull View view) {
      return (ActivityVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
          R.layout.activity_video);
  }
}
