/*
 * Relays every ViewPager2 page callback to a MagicIndicator, so the indicator follows the pager's
 * scroll offset, scroll state and selected page. Each override runs the base handling first, then
 * passes the same arguments unchanged to the indicator. It does nothing until it is registered on
 * a ViewPager2.
 */
package com.garvelix.hairstylist.app.ext;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BindViewPager2Callback extends ViewPager2.OnPageChangeCallback {
    /**
     * Set once in the constructor; a null indicator would throw on the first callback.
     */
    public final MagicIndicator indicator;

    public BindViewPager2Callback(MagicIndicator indicator) {
        super();
        this.indicator = indicator;
    }


    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        MagicIndicator this_$receiver = indicator;
        this_$receiver.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        MagicIndicator this_$receiver = indicator;
        this_$receiver.onPageScrollStateChanged(state);
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        MagicIndicator this_$receiver = indicator;
        this_$receiver.onPageSelected(position);
    }
}
