/*
 * Holds typed references to the try-record screen's two TextView buttons, its RecyclerView and its
 * SmartRefreshLayout, each set once in the constructor. The static inflate and bind methods
 * delegate to the data binding library with the fragment_try_record layout and the default
 * component, which produces the concrete subclass.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTryRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentTryRecordBinding(Object _bindingComponent, View _root,
      TextView btnReset, TextView btnTime, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // The 0 means no observable fields: nothing in this layout is watched for changes, so field
    // callbacks never fire.
    super(_bindingComponent, _root, 0);
    this.btnReset = btnReset;
    this.btnTime = btnTime;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentTryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTryRecordBinding>inflateInternal(inflater, R.layout.fragment_try_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree even when attachToRoot is false.
    return ViewDataBinding.<FragmentTryRecordBinding>inflateInternal(inflater, R.layout.fragment_try_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTryRecordBinding bind(@NonNull View view) {
    // The cast assumes the view came from fragment_try_record.
    return (FragmentTryRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_try_record);
  }
}
