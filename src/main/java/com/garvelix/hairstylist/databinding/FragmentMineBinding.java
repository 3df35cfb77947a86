/*
 * Holds eleven views of the fragment_mine layout as final fields. They include four ImageViews,
 * four TextViews, a FrameLayout, a MagicIndicator and a ViewPager2. The static factories inflate
 * that layout or bind an already inflated view, always through ViewDataBinding with the layout id
 * and the default binding component, which builds the concrete subclass and passes the views to
 * the constructor.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvelix.hairstylist.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAvatar;

  @NonNull
  public final ImageView btnContactUs;

  @NonNull
  public final FrameLayout btnMessage;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each parameter is stored in the field of the same name, so several same-typed views depend
   * entirely on argument order. For example, swapping tvName and tvNickname would still compile.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root,
      ImageView btnAvatar, ImageView btnContactUs, FrameLayout btnMessage, ImageView btnSetting,
      ImageView imgMessage, MagicIndicator magicIndicator, TextView tvMessage,
      TextView tvMessageNum, TextView tvName, TextView tvNickname, ViewPager2 viewPager) {
    // A local field count of zero registers no field observers.
    super(_bindingComponent, _root, 0);
    this.btnAvatar = btnAvatar;
    this.btnContactUs = btnContactUs;
    this.btnMessage = btnMessage;
    this.btnSetting = btnSetting;
    this.imgMessage = imgMessage;
    this.magicIndicator = magicIndicator;
    this.tvMessage = tvMessage;
    this.tvMessageNum = tvMessageNum;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params reach the inflated root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root takes the view only if attachToRoot is true, and its layout params apply regardless.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds a view previously inflated from fragment_mine, and the cast relies on that layout id.
    return (FragmentMineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
