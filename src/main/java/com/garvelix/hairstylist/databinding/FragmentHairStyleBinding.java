/*
 * Holds the three views of the fragment_hair_style layout as final fields: two RecyclerViews and a
 * SmartRefreshLayout. Its static factories inflate the layout or wrap a view that is already
 * inflated. Each factory delegates to ViewDataBinding with the layout id and the default binding
 * component, and that call produces the concrete subclass.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHairStyleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentHairStyleBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, RecyclerView recyclerViewTag, SmartRefreshLayout refreshLayout) {
    // A local field count of zero means no observable fields are watched by this binding.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.recyclerViewTag = recyclerViewTag;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHairStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no container layout params, so prefer the other
    // overload when a parent exists.
    return ViewDataBinding.<FragmentHairStyleBinding>inflateInternal(inflater, R.layout.fragment_hair_style, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHairStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only when attachToRoot is true is the view added to root, but root's layout params apply
    // either way.
    return ViewDataBinding.<FragmentHairStyleBinding>inflateInternal(inflater, R.layout.fragment_hair_style, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHairStyleBinding bind(@NonNull View view) {
    // Wraps an existing view from fragment_hair_style rather than inflating again, and the cast is
    // valid only for that layout id.
    return (FragmentHairStyleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hair_style);
  }
}
