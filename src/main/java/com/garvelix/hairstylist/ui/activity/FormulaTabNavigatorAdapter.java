/*
 * Builds the tab strip for the hair-style formula screen, with one title per entry in the
 * activity's formulaTabs list and a shared line indicator. getCount reads the list each time, so
 * the list must be filled before the navigator asks for titles. A tap on a title runs
 * TitleClickAction with the binding and that position, through clickNoRepeat with a 500 ms
 * interval.
 */
package com.garvelix.hairstylist.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.databinding.ActivityHairStyleFormulaBinding;
import com.teltator.jetpackmvvm.base.AppContextHolder;
import com.teltator.jetpackmvvm.ext.util.ViewExtKt;

import kotlin.Unit;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class FormulaTabNavigatorAdapter extends CommonNavigatorAdapter {
    public final HairStyleFormulaActivity activity;
    public final ActivityHairStyleFormulaBinding binding;

    public FormulaTabNavigatorAdapter(HairStyleFormulaActivity hairStyleFormulaActivity, ActivityHairStyleFormulaBinding activityHairStyleFormulaBinding) {
        this.activity = hairStyleFormulaActivity;
        this.binding = activityHairStyleFormulaBinding;
    }

    @Override
    public final int getCount() {
        return this.activity.formulaTabs.size();
    }

    @Override
    public final LinePagerIndicator getIndicator(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineWidth(sdk.bridge.ViewExtKt.dp(0f));
        // Line width and height are both 0 dp; the 20 dp radius and the color are still set.
        indicator.setLineHeight(sdk.bridge.ViewExtKt.dp(0f));
        indicator.setRoundRadius(sdk.bridge.ViewExtKt.dp(20f));
        // The start interpolator accelerates and the end one decelerates with factor 2 as the
        // indicator moves between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(AppContextHolder.getAppContext().getColor(R.color.color_efce77));
        return indicator;
    }

    @Override
    public final ColorTransitionPagerTitleView getTitleView(Context context, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(AppContextHolder.getAppContext());
        // position indexes formulaTabs directly, so it must be below getCount.
        titleView.setText((String) this.activity.formulaTabs.get(position));
        titleView.setTextSize(16.0f);
        // Unselected titles use a fixed gray; the selected color comes from resources.
        titleView.setNormalColor(Color.parseColor("#C4C4C4"));
        titleView.setSelectedColor(AppContextHolder.getAppContext().getColor(R.color.color_242527));
        ViewExtKt.clickNoRepeat(titleView, 500L, v -> {
            // Each title captures its own position, so a tap reports the tab that was built for
            // it.
            new TitleClickAction(this.binding, position).invoke();
            return Unit.INSTANCE;
        });
        return titleView;
    }
}
