/*
 * Shows the text cut to its line limit, ending in "..." at a word boundary. onTextChanged and
 * setMaxLines record the full text and set needsEllipsize, and the next onDraw measures it with
 * buildLayout, trims it and writes the result back through setText. isSettingText keeps that write
 * from replacing the stored full text. setLineSpacing keeps the spacing values so the measuring
 * layout wraps like the drawn text.
 */
package com.garvelix.hairstylist.app.view.textView;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

public class EllipsizingTextView extends AppCompatTextView {

    public String mFullText;
    public float spacingAdd;
    public float spacingMultiplier;
    public boolean isSettingText;
    public boolean needsEllipsize;
    public boolean isEllipsized;
    public int mMaxLine;

    protected EllipsizingTextView() {
        super(null);
    }

    /**
     * Measures at the inner width, so its line counts are real only once layout has given the view
     * a width.
     */
    public final StaticLayout buildLayout(String text) {
        return new StaticLayout(text, this.getPaint(), this.getWidth() - this.getPaddingLeft() - this.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, this.spacingMultiplier, this.spacingAdd, false);
    }

    @Override
    public int getMaxLines() {
        return this.mMaxLine;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.needsEllipsize) {
            super.setEllipsize((TextUtils.TruncateAt)null);
            int maxLines = this.getMaxLines();
            String tempText = this.mFullText;
            boolean ellipsized = false;
            // -1, or 0 while setMaxLines was never called, means no line limit, so the full text
            // is shown as is.
            if (maxLines > 0) {
                StaticLayout layout = this.buildLayout(tempText);
                if (layout.getLineCount() > maxLines) {
                    // Keeps the text up to the end of the last allowed line: with maxLines 2 it
                    // cuts at getLineEnd(1), the end of the second line.
                    tempText = this.mFullText.substring(0, layout.getLineEnd(maxLines - 1)).trim();

                    // Drop trailing words until the text with "..." fits in maxLines
                    int lastSpace;
                    for(; this.buildLayout(tempText + "...").getLineCount() > maxLines; tempText = tempText.substring(0, lastSpace)) {
                        // A text with no space left stays as it is, even if it still overflows
                        // with the "...".
                        lastSpace = tempText.lastIndexOf(' ');
                        if (lastSpace == -1) {
                            break;
                        }
                    }

                    tempText = tempText + "...";
                    ellipsized = true;
                }
            }

            // Writes only on change, so a text that already fits causes no extra setText.
            if (!tempText.contentEquals(this.getText())) {
                // Makes onTextChanged skip this write; the finally clears the flag even if setText
                // throws.
                this.isSettingText = true;

                try {
                    this.setText(tempText);
                } finally {
                    this.isSettingText = false;
                }
            }

            // Later draws skip the measuring until the text or the line limit changes again.
            this.needsEllipsize = false;
            if (ellipsized != this.isEllipsized) {
                this.isEllipsized = ellipsized;
                // The new ellipsized state is drawn on the next pass
                invalidate();
            }
        }

        super.onDraw(canvas);
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        if (!this.isSettingText) {
            this.mFullText = text.toString();
            this.needsEllipsize = true;
        }

    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
    }

    @Override
    public final void setLineSpacing(float add, float mult) {
        // Kept so buildLayout wraps with the view's own spacing.
        this.spacingAdd = add;
        this.spacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.mMaxLine = maxLines;
        // Reruns the ellipsizing on the next draw with the new limit.
        this.needsEllipsize = true;
    }
}
