/*
 * Decides after layout whether the work's content text needs an unfold button. It measures the
 * content as one unbroken line with the TextView's own paint and text size and shows the button
 * only when that width exceeds the view's current width. It reads the width on a layout pass
 * because the view has no real width before it is laid out.
 */
package com.garvelix.hairstylist.ui.activity;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.garvelix.hairstylist.data.model.bean.WorkBean;
import com.garvelix.hairstylist.databinding.ActivityWorkVideoDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WorkVideoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ActivityWorkVideoDetailBinding binding;
    public final WorkBean workBean;

    public WorkVideoLayoutListener(ActivityWorkVideoDetailBinding activityWorkVideoDetailBinding, WorkBean workBean) {
        this.binding = activityWorkVideoDetailBinding;
        this.workBean = workBean;
    }

    @Override
    public final void onGlobalLayout() {
        ActivityWorkVideoDetailBinding this_run = this.binding;
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        WorkBean workBean = this.workBean;
        Intrinsics.checkNotNullParameter(workBean, "$this_run$1");

        // Show the unfold button only when the content is wider than the view
        TextView tvContent = this_run.tvContent;
        Paint paint = tvContent.getPaint();
        // The paint gets the view's text size so the measured width matches what the view would
        // draw.
        paint.setTextSize(tvContent.getTextSize());
        float measureText = paint.measureText(workBean.getContent());
        View btnUnfold = this_run.btnUnfoldLayout;
        Intrinsics.checkNotNullExpressionValue(btnUnfold, "btnUnfold");
        // For example, content measuring 900 px in a 720 px view shows the button, and 600 px
        // hides it; a view still 0 wide shows it for any non-empty text.
        btnUnfold.setVisibility(measureText > ((float) tvContent.getWidth()) ? View.VISIBLE : View.GONE);
    }
}
