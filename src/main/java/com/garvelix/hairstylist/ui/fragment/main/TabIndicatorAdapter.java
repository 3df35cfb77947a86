/*
 * Supplies the tab count, underline indicator and title views to a MagicIndicator CommonNavigator,
 * for the hair page (mode 0) or the mine page (any other mode). Tab titles come from list by
 * position, and the tab count is the list size. The mode 0 indicator bar is wider and taller and
 * is lifted by a Y offset. A title click is passed to clickNoRepeat with 500 ms. In mode 0 it runs
 * TabTitleClickAction with the hair binding and position, and in other modes it sets the mine view
 * pager to that position.
 */
package com.garvelix.hairstylist.ui.fragment.main;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.databinding.FragmentHairBinding;
import com.garvelix.hairstylist.databinding.FragmentMineBinding;
import com.teltator.jetpackmvvm.base.AppContextHolder;
import com.teltator.jetpackmvvm.ext.util.ViewExtKt;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;

import kotlin.Unit;

public final class TabIndicatorAdapter extends CommonNavigatorAdapter {

    // 0 builds the tabs of the hair page, anything else those of the mine page.
    public final int mode;

    /**
     * Each element is cast to String in getTitleView, so every entry must be a String.
     */
    public final ArrayList list;

    public final ViewDataBinding binding;

    /**
     * The binding must match the mode: getTitleView casts it to FragmentHairBinding for 0 and
     * FragmentMineBinding otherwise.
     */
    public TabIndicatorAdapter(ArrayList list, ViewDataBinding binding, int i) {
        this.mode = i;
        this.list = list;
        this.binding = binding;
    }

    @Override
    public final int getCount() {
        // Both branches return the list size, so mode does not change the tab count.
        switch (this.mode) {
            case 0:
                return this.list.size();
            default:
                return this.list.size();
        }
    }

    @Override
    public final LinePagerIndicator getIndicator(Context context) {
        switch (this.mode) {
            case 0:
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setMode(2);
                // The bar is 36 by 8 dp, where dp converts the sizes to pixels.
                lineIndicator.setLineWidth(sdk.bridge.ViewExtKt.dp(36f));
                lineIndicator.setLineHeight(sdk.bridge.ViewExtKt.dp(8f));
                lineIndicator.setRoundRadius(sdk.bridge.ViewExtKt.dp(20f));
                lineIndicator.setStartInterpolator(new AccelerateInterpolator());
                lineIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // Integer.valueOf boxes the color for setColors, which takes Integer varargs.
                lineIndicator.setColors(Integer.valueOf(AppContextHolder.getAppContext().getColor(R.color.color_efce77)));
                // The 10 dp Y offset is set only here. The other mode keeps the library's default
                // offset.
                lineIndicator.setYOffset(sdk.bridge.ViewExtKt.dp(10f));
                return lineIndicator;
            default:
                LinePagerIndicator lineIndicator2 = new LinePagerIndicator(context);
                lineIndicator2.setMode(2);
                // The mine-page bar is smaller, at 20 by 4 dp.
                lineIndicator2.setLineWidth(sdk.bridge.ViewExtKt.dp(20f));
                lineIndicator2.setLineHeight(sdk.bridge.ViewExtKt.dp(4f));
                lineIndicator2.setRoundRadius(sdk.bridge.ViewExtKt.dp(20f));
                lineIndicator2.setStartInterpolator(new AccelerateInterpolator());
                lineIndicator2.setEndInterpolator(new DecelerateInterpolator(2.0f));
                lineIndicator2.setColors(Integer.valueOf(AppContextHolder.getAppContext().getColor(R.color.color_efce77)));
                return lineIndicator2;
        }
    }

    @Override
    public final ColorTransitionPagerTitleView getTitleView(Context context, int i) {
        switch (this.mode) {
            case 0:
                // The title view and its colors use the application context rather than the
                // context passed in.
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(AppContextHolder.getAppContext());
                FragmentHairBinding fragmentHairBinding = (FragmentHairBinding) this.binding;
                Object obj = this.list.get(i);
                // A non-String element at position i throws ClassCastException here.
                titleView.setText((String) obj);
                titleView.setTextSize(16.0f);
                titleView.setNormalColor(AppContextHolder.getAppContext().getColor(R.color.color_808080));
                // The title blends between the gray normal color and the dark selected color as
                // the pager moves.
                titleView.setSelectedColor(AppContextHolder.getAppContext().getColor(R.color.color_242527));
                // The lambda captures i, so each title acts on its own position. It returns Unit
                // to satisfy the Kotlin function type.
                ViewExtKt.clickNoRepeat(titleView, 500L, view -> { new TabTitleClickAction(fragmentHairBinding, i).invoke(); return kotlin.Unit.INSTANCE; });
                return titleView;
            default:
                ColorTransitionPagerTitleView titleView2 = new ColorTransitionPagerTitleView(AppContextHolder.getAppContext());
                FragmentMineBinding fragmentMineBinding = (FragmentMineBinding) this.binding;
                Object obj2 = this.list.get(i);
                titleView2.setText((String) obj2);
                titleView2.setTextSize(16.0f);
                titleView2.setNormalColor(AppContextHolder.getAppContext().getColor(R.color.color_808080));
                titleView2.setSelectedColor(AppContextHolder.getAppContext().getColor(R.color.color_242527));
                ViewExtKt.clickNoRepeat(titleView2, 500L, view -> {
                    // The mine page switches its view pager straight to tab i.
                    fragmentMineBinding.viewPager.setCurrentItem(i);
                    return Unit.INSTANCE;
                });
                return titleView2;
        }
    }
}
