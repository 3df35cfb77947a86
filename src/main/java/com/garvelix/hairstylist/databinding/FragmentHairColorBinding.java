/*
 * Holds the three views of the fragment_hair_color layout as final fields: two RecyclerViews and a
 * SmartRefreshLayout. Its static factories either inflate that layout or attach to a view that is
 * already inflated. Each factory passes the layout id and the default binding component to
 * ViewDataBinding, which builds the concrete subclass and hands it the views.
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

public abstract class FragmentHairColorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentHairColorBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, RecyclerView recyclerViewTag, SmartRefreshLayout refreshLayout) {
    // The third argument is the local field count, and zero means this binding registers no field
    // observers.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.recyclerViewTag = recyclerViewTag;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHairColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater applies no container layout params to the inflated root,
    // so use the three-argument overload when the parent is known.
    return ViewDataBinding.<FragmentHairColorBinding>inflateInternal(inflater, R.layout.fragment_hair_color, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHairColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params whether or not attachToRoot is true, and it receives the
    // inflated view only when attachToRoot is true.
    return ViewDataBinding.<FragmentHairColorBinding>inflateInternal(inflater, R.layout.fragment_hair_color, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHairColorBinding bind(@NonNull View view) {
    // Reuses a view already inflated from fragment_hair_color instead of inflating a new one, and
    // the cast holds only for that layout id.
    return (FragmentHairColorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hair_color);
  }
}
