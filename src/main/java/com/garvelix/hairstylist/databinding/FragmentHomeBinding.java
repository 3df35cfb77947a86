/*
 * Holds four views of the fragment_home layout as final fields: a TextView, a SuperEditText, a
 * RecyclerView and a SmartRefreshLayout. The static factories inflate the layout or bind a view
 * already inflated from it. In both cases ViewDataBinding receives the layout id and the default
 * component, and it returns the concrete subclass.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.editText.SuperEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShowBeauty;

  @NonNull
  public final SuperEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The constructor stores each view argument unchanged, so the argument order decides which field
   * gets which view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root,
      TextView btnShowBeauty, SuperEditText etSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // Passing zero local fields means the binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.btnShowBeauty = btnShowBeauty;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root gains the view, and root provides layout params in both
    // cases.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an existing fragment_home view, and the cast is valid only for that layout.
    return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
