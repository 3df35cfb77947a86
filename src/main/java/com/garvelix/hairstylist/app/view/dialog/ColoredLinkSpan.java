/*
 * Styles a run of text as a bold link in one fixed color with no underline, while clicks on it do
 * nothing.
 */
package com.garvelix.hairstylist.app.view.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ColoredLinkSpan extends ClickableSpan {
    public final int color;

    public ColoredLinkSpan(int color) {
        this.color = color;
    }

    @Override
    public final void onClick(View widget) {
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The default link styling is applied first, so the three calls after it override its
        // underline and color.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(this.color);
        ds.setFakeBoldText(true);
    }
}
