// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): the settings a TimePickerBuilder
// collects for its TimePickerView.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public CustomListener customListener;
    public int layoutRes;
    public ViewGroup decorView;
    public boolean isDialog;
    public boolean cancelable = true;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    // Wheel settings: kept as given; the stand-in's picker is the platform DatePicker, which has no wheels.
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public int textSizeContent = 18;
    public boolean cyclic;
    public boolean isCenterLabel = true;
    public int itemsVisibleCount = 9;
    public String labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
}
