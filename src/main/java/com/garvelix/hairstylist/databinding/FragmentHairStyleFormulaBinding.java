/*
 * Holds ten views of the fragment_hair_style_formula layout as final fields: two CardViews, two
 * ImageViews, three RecyclerViews and three TextViews. The static factories inflate that layout or
 * bind to a view that is already inflated. Both routes go through ViewDataBinding with the layout
 * id and the default binding component, and ViewDataBinding creates the concrete subclass and
 * fills these fields in constructor order.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.R;

public abstract class FragmentHairStyleFormulaBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnHairColor;

  @NonNull
  public final CardView btnHairStyle;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgStyle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTagColor;

  @NonNull
  public final RecyclerView recyclerViewTagStyle;

  @NonNull
  public final TextView tvIdStyle;

  @NonNull
  public final TextView tvNameColor;

  @NonNull
  public final TextView tvNameStyle;

  /**
   * Fields are assigned one-to-one from the parameters, so callers must pass the views in exactly
   * this order, because same-typed arguments that are swapped would compile but point at the wrong
   * views.
   */
  public FragmentHairStyleFormulaBinding(Object _bindingComponent, View _root,
      CardView btnHairColor, CardView btnHairStyle, ImageView imgColor,
      ImageView imgStyle, RecyclerView recyclerView, RecyclerView recyclerViewTagColor,
      RecyclerView recyclerViewTagStyle, TextView tvIdStyle, TextView tvNameColor,
      TextView tvNameStyle) {
    // Zero local fields means no observable field listeners are created.
    super(_bindingComponent, _root, 0);
    this.btnHairColor = btnHairColor;
    this.btnHairStyle = btnHairStyle;
    this.imgColor = imgColor;
    this.imgStyle = imgStyle;
    this.recyclerView = recyclerView;
    this.recyclerViewTagColor = recyclerViewTagColor;
    this.recyclerViewTagStyle = recyclerViewTagStyle;
    this.tvIdStyle = tvIdStyle;
    this.tvNameColor = tvNameColor;
    this.tvNameStyle = tvNameStyle;
  }

  @NonNull
  public static FragmentHairStyleFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params.
    return ViewDataBinding.<FragmentHairStyleFormulaBinding>inflateInternal(inflater, R.layout.fragment_hair_style_formula, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHairStyleFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only if attachToRoot is true, and root is still used for layout
    // params.
    return ViewDataBinding.<FragmentHairStyleFormulaBinding>inflateInternal(inflater, R.layout.fragment_hair_style_formula, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHairStyleFormulaBinding bind(@NonNull View view) {
    // Binds a view inflated earlier from fragment_hair_style_formula, and the cast assumes that
    // layout id.
    return (FragmentHairStyleFormulaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hair_style_formula);
  }
}
