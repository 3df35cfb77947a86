package com.garvelix.hairstylist.app.ext;

import androidx.viewpager2.widget.ViewPager2;

import indicator.PagerNavigator;

import navigator.TabNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * This forwards ViewPager2 callbacks to the indicator's navigator so the tabs follow paging.
 */
public final class CustomViewExtKt$bindViewPager2$1 extends ViewPager2.OnPageChangeCallback {
    public final MagicIndicator indicator;

    public CustomViewExtKt$bindViewPager2$1(MagicIndicator indicator) {
        super();
        this.indicator = indicator;
    }


    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        MagicIndicator this_$receiver = indicator;
        // The indicator may not have a navigator yet, and in that case each callback does nothing.
        PagerNavigator navigator = this_$receiver.b;
        if (navigator != null) {
            ((TabNavigator) navigator).onPageScrolled(position, positionOffset);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        MagicIndicator this_$receiver = indicator;
        PagerNavigator navigator = this_$receiver.b;
        if (navigator != null) {
            TabNavigator commonNavigator = (TabNavigator) navigator;
            // The scroll state is recorded only once the navigator has an adapter.
            if (commonNavigator.adapter != null) {
                commonNavigator.helper.scrollState = state;
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        MagicIndicator this_$receiver = indicator;
        PagerNavigator navigator = this_$receiver.b;
        if (navigator != null) {
            ((TabNavigator) navigator).onPageSelected(position);
        }
    }
}
