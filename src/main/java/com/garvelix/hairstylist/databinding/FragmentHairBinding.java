/*
 * Abstract binding for the hair fragment screen. It exposes back and follow-heart image buttons, a
 * search frame with its text, a MagicIndicator and a ViewPager2 pager. Its static methods inflate
 * the fragment layout, or bind a view, through the default component and cast the result to this
 * type.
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

public abstract class FragmentHairBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnFollowHeart;
    @NonNull
    public final FrameLayout btnSearch;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final ViewPager2 viewPager;
    public FragmentHairBinding(
        Object _bindingComponent,
        View _root,
        ImageView btnBack,
        ImageView btnFollowHeart,
        FrameLayout btnSearch,
        MagicIndicator magicIndicator,
        TextView tvSearch,
        ViewPager2 viewPager
    ) {
        // The binding component arrives typed as Object and is passed on unchanged, with zero
        // observable fields.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.btnFollowHeart = btnFollowHeart;
        this.btnSearch = btnSearch;
        this.magicIndicator = magicIndicator;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }

    public static FragmentHairBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_hair; the cast assumes the library returns this
        // layout's binding.
        return (FragmentHairBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hair);
    }
    @NonNull
    public static FragmentHairBinding inflate(@NonNull LayoutInflater inflater) {
        // Not attached to any parent; the caller adds the root itself.
        return (FragmentHairBinding)inflateInternal(inflater, R.layout.fragment_hair, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root through so the inflater can take layout parameters from it even when
        // attachToRoot is false.
        return (FragmentHairBinding)inflateInternal(inflater, R.layout.fragment_hair, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
