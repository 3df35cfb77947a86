package com.garvelix.hairstylist.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.databinding.ActivityHairStyleFormulaBinding;
import com.teltator.jetpackmvvm.base.AppContextHolder;
import com.teltator.jetpackmvvm.ext.util.UtilExtKt;

/**
 * Supplies the tab titles and the indicator for the formula tabs, one tab per entry in
 * formulaTabs.
 */
public final class FormulaTabNavigatorAdapter extends i9.a {
    public final HairStyleFormulaActivity activity;
    public final ActivityHairStyleFormulaBinding binding;

    public FormulaTabNavigatorAdapter(HairStyleFormulaActivity hairStyleFormulaActivity, ActivityHairStyleFormulaBinding activityHairStyleFormulaBinding) {
        this.activity = hairStyleFormulaActivity;
        this.binding = activityHairStyleFormulaBinding;
    }

    @Override
    public final int a() {
        // Tab count follows formulaTabs live, so that list must be filled before the navigator is
        // laid out.
        return this.activity.formulaTabs.size();
    }

    @Override
    public final j9.a b(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        j9.a indicator = new j9.a(context);
        indicator.setMode(2);
        // Line width and height are 0 dp, so mode 2 with a 20 dp radius leaves the indicator's
        // drawn shape to the library.
        indicator.setLineWidth(UtilExtKt.dp2px(0, indicator));
        indicator.setLineHeight(UtilExtKt.dp2px(0, indicator));
        indicator.setRoundRadius(UtilExtKt.dp2px(20, indicator));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(AppContextHolder.getAppContext().getColor(R.color.color_efce77));
        return indicator;
    }

    @Override
    public final m5.a c(int position, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        m5.a titleView = new m5.a(AppContextHolder.getAppContext());
        // position indexes formulaTabs and must stay below a().
        titleView.setText(UtilExtKt.toDisplayText((String) this.activity.formulaTabs.get(position)));
        titleView.setTextSize(16.0f);
        titleView.setNormalColor(Color.parseColor("#C4C4C4"));
        titleView.setSelectedColor(AppContextHolder.getAppContext().getColor(R.color.color_242527));
        // Clicks within 500 ms are ignored so that rapid taps do not switch tabs more than once.
        UtilExtKt.setOnSingleClick(titleView, 500L, new HairStyleFormulaActivity$initViewPager$1$3$1$getTitleView$1$1(this.binding, position));
        return titleView;
    }
}
