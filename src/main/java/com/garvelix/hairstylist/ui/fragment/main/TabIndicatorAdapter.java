package com.garvelix.hairstylist.ui.fragment.main;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.databinding.FragmentHairBinding;
import com.garvelix.hairstylist.databinding.FragmentMineBinding;
import com.teltator.jetpackmvvm.base.AppContextHolder;
import com.teltator.jetpackmvvm.ext.util.CommonExtKt;

import java.util.ArrayList;

/**
 * Builds the tab strip for two pages; mode 0 is the hair page, any other value the mine page.
 */
public final class TabIndicatorAdapter extends i9.a {

    // 0 builds the tabs of the hair page, anything else those of the mine page.
    public final int mode;

    public final ArrayList list;

    public final ViewDataBinding binding;

    /**
     * The binding must match the mode: c casts it to FragmentHairBinding for 0 and
     * FragmentMineBinding otherwise.
     */
    public TabIndicatorAdapter(ArrayList list, ViewDataBinding binding, int i) {
        this.mode = i;
        this.list = list;
        this.binding = binding;
    }

    @Override
    public final int a() {
        // Both pages have one tab per entry of the list.
        switch (this.mode) {
            case 0:
                return this.list.size();
            default:
                return this.list.size();
        }
    }

    @Override
    public final j9.a b(Context context) {
        switch (this.mode) {
            case 0:
                j9.a lineIndicator = new j9.a(context);
                // Hair page indicator: 36dp by 8dp line, 20dp corner radius, lowered by 10dp.
                lineIndicator.setMode(2);
                lineIndicator.setLineWidth(CommonExtKt.dp(36, lineIndicator));
                lineIndicator.setLineHeight(CommonExtKt.dp(8, lineIndicator));
                lineIndicator.setRoundRadius(CommonExtKt.dp(20, lineIndicator));
                // Accelerating start and decelerating end make the line stretch then settle as the
                // tab changes.
                lineIndicator.setStartInterpolator(new AccelerateInterpolator());
                lineIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                lineIndicator.setColors(Integer.valueOf(AppContextHolder.getAppContext().getColor(R.color.color_efce77)));
                lineIndicator.setYOffset(CommonExtKt.dp(10, lineIndicator));
                return lineIndicator;
            default:
                j9.a lineIndicator2 = new j9.a(context);
                // Mine page indicator is slimmer, 20dp by 4dp, with no y offset.
                lineIndicator2.setMode(2);
                lineIndicator2.setLineWidth(CommonExtKt.dp(20, lineIndicator2));
                lineIndicator2.setLineHeight(CommonExtKt.dp(4, lineIndicator2));
                lineIndicator2.setRoundRadius(CommonExtKt.dp(20, lineIndicator2));
                lineIndicator2.setStartInterpolator(new AccelerateInterpolator());
                lineIndicator2.setEndInterpolator(new DecelerateInterpolator(2.0f));
                lineIndicator2.setColors(Integer.valueOf(AppContextHolder.getAppContext().getColor(R.color.color_efce77)));
                return lineIndicator2;
        }
    }

    @Override
    public final m5.a c(int i, Context context) {
        switch (this.mode) {
            case 0:
                m5.a titleView = new m5.a(AppContextHolder.getAppContext());
                FragmentHairBinding fragmentHairBinding = (FragmentHairBinding) this.binding;
                // The list must hold Strings; toSafeText handles the title text before display.
                Object obj = this.list.get(i);
                titleView.setText(CommonExtKt.toSafeText((String) obj));
                titleView.setTextSize(16.0f);
                titleView.setNormalColor(AppContextHolder.getAppContext().getColor(R.color.color_808080));
                titleView.setSelectedColor(AppContextHolder.getAppContext().getColor(R.color.color_242527));
                // Clicks on a tab are debounced to 500ms so quick taps do not switch pages several
                // times.
                CommonExtKt.clickDebounce(titleView, 500L, new HairFragment$initView$1$1$1$getTitleView$1$1(fragmentHairBinding, i));
                return titleView;
            default:
                m5.a titleView2 = new m5.a(AppContextHolder.getAppContext());
                FragmentMineBinding fragmentMineBinding = (FragmentMineBinding) this.binding;
                Object obj2 = this.list.get(i);
                titleView2.setText(CommonExtKt.toSafeText((String) obj2));
                titleView2.setTextSize(16.0f);
                titleView2.setNormalColor(AppContextHolder.getAppContext().getColor(R.color.color_808080));
                titleView2.setSelectedColor(AppContextHolder.getAppContext().getColor(R.color.color_242527));
                CommonExtKt.clickDebounce(titleView2, 500L, new MineFragment$initView$1$1$1$getTitleView$1$1(fragmentMineBinding, i));
                return titleView2;
        }
    }
}
