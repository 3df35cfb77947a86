// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary, not served): setContent shows text
// longer than 4 lines cut to 4 with "... 展开"; tapping 展开 shows it all with "收起", tapping that folds it again.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    private static final int LIMIT_LINES = 4;
    private static final String ELLIPSIS = "...";
    private static final String EXPAND_TEXT = "展开";
    private static final String CONTRACT_TEXT = "收起";
    private static final int TOGGLE_COLOR = Color.parseColor("#999999");

    private String mContent = "";
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows content folded; the cut is made again whenever the width changes. */
    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mExpanded = false;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) post(this::render);
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(mContent);
            return;
        }
        TextPaint paint = getPaint();
        StaticLayout layout = StaticLayout.Builder.obtain(mContent, 0, mContent.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        if (layout.getLineCount() <= LIMIT_LINES) {
            setText(mContent);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (mExpanded) {
            text.append(mContent).append(' ');
            appendToggle(text, CONTRACT_TEXT);
        } else {
            int start = layout.getLineStart(LIMIT_LINES - 1);
            int end = layout.getLineEnd(LIMIT_LINES - 1);
            while (end > start && mContent.charAt(end - 1) == '\n') end--;
            float suffixWidth = paint.measureText(ELLIPSIS + " " + EXPAND_TEXT);
            while (end > start && paint.measureText(mContent, start, end) + suffixWidth > width) end--;
            text.append(mContent, 0, end).append(ELLIPSIS).append(' ');
            appendToggle(text, EXPAND_TEXT);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }

    private void appendToggle(SpannableStringBuilder text, String label) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mExpanded = !mExpanded;
                render();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(TOGGLE_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
