// Stand-in for Android-PickerView's WheelView (com.contrarywind.view, not served): the picker stand-in picks
// with the platform DatePicker, so a WheelView in a custom picker layout holds no items and takes no height.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public enum DividerType {
        FILL, WRAP, CIRCLE, RECT
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
    }
}
