/*
 * Abstract binding for the related-style screen. It holds two LinearLayouts, two TextViews and two
 * plain Views for the collect and design pairs, plus a title bar, a SmartRefreshLayout and a
 * RecyclerView. The fields are final and set once by the constructor. The static inflate overloads
 * and bind all route through ViewDataBinding for R.layout.activity_relate_style with
 * DataBindingUtil's default component.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRelateStyleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final LinearLayout btnDesign;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDesign;

  /**
   * Declared as View rather than a widget type, so only base View methods such as setVisibility
   * apply without a cast.
   */
  @NonNull
  public final View viewCollect;

  @NonNull
  public final View viewDesign;

  public ActivityRelateStyleBinding(Object _bindingComponent, View _root,
      LinearLayout btnCollect, LinearLayout btnDesign, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleBar titleBar, TextView tvCollect, TextView tvDesign,
      View viewCollect, View viewDesign) {
    // A count of 0 observable fields means the binding never watches data objects.
    super(_bindingComponent, _root, 0);
    this.btnCollect = btnCollect;
    this.btnDesign = btnDesign;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCollect = tvCollect;
    this.tvDesign = tvDesign;
    this.viewCollect = viewCollect;
    this.viewDesign = viewDesign;
  }

  @NonNull
  public static ActivityRelateStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root.
    return ViewDataBinding.<ActivityRelateStyleBinding>inflateInternal(inflater, R.layout.activity_relate_style, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRelateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
    // When attachToViewGroup is false, viewGroup only shapes the root's layout parameters.
    return ViewDataBinding.<ActivityRelateStyleBinding>inflateInternal(inflater, R.layout.activity_relate_style, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRelateStyleBinding bind(@NonNull View view) {
    // The view passed in has to be an activity_relate_style root for the cast to hold.
    return (ActivityRelateStyleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_relate_style);
  }
}
