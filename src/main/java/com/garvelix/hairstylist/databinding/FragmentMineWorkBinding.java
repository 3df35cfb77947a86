/*
 * Holds the RecyclerView and SmartRefreshLayout of the fragment_mine_work layout as final fields,
 * with static factories that inflate that layout or bind a view already inflated from it. Every
 * factory passes the layout id and the default binding component to ViewDataBinding, which returns
 * the concrete subclass.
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

public abstract class FragmentMineWorkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentMineWorkBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // Zero local fields means this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMineWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params.
    return ViewDataBinding.<FragmentMineWorkBinding>inflateInternal(inflater, R.layout.fragment_mine_work, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root gains the view only when attachToRoot is true, and supplies layout params either way.
    return ViewDataBinding.<FragmentMineWorkBinding>inflateInternal(inflater, R.layout.fragment_mine_work, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineWorkBinding bind(@NonNull View view) {
    // Binds an existing view from fragment_mine_work, and the cast holds only for that layout.
    return (FragmentMineWorkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_work);
  }
}
