/*
 * Gives the activity_user screen typed access to three images, two texts, a LinearLayout
 * container, a RecyclerView and a SmartRefreshLayout. The factories route through ViewDataBinding,
 * which inflates or binds the layout and builds the concrete subclass that calls this constructor;
 * the fields are final and set only there.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ActivityUserBinding(Object _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      LinearLayout listContainer, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView firstText, TextView secondText) {
    // 0 tells ViewDataBinding that no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the component is DataBindingUtil's default, which may be null.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters and, when attachToRoot is true, also receives the inflated
    // layout.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserBinding bind(@NonNull View view) {
    // The view must be the root of an activity_user layout for the cast to hold.
    return (ActivityUserBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user);
  }
}
