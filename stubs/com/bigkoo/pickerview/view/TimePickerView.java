// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a date picker (the platform
// DatePicker, bounded by the range, starting at the set date) shown in the decor view or in a dialog; each
// change goes to the change listener, and submit gives the picked Date to the select listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final PickerOptions mPickerOptions;
    private final LinearLayout rootView;
    private final DatePicker datePicker;
    private final Calendar selected;
    private ViewGroup attachedTo;
    private Dialog dialog;

    public TimePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        Context context = pickerOptions.context;
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);
        rootView.setClickable(true);
        if (pickerOptions.layoutRes == 0) {
            LinearLayout bar = new LinearLayout(context);
            Button cancel = new Button(context);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> dismiss());
            Button submit = new Button(context);
            submit.setText("确定");
            submit.setOnClickListener(v -> {
                returnData(v);
                dismiss();
            });
            bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            rootView.addView(bar);
        } else {
            View custom = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, rootView, false);
            if (pickerOptions.customListener != null) pickerOptions.customListener.customLayout(custom);
            rootView.addView(custom);
        }
        selected = pickerOptions.date != null ? (Calendar) pickerOptions.date.clone() : Calendar.getInstance();
        datePicker = new DatePicker(context);
        Calendar start = pickerOptions.startDate;
        Calendar end = pickerOptions.endDate;
        if (start != null && end != null && start.after(end)) {
            start = null;
            end = null;
        }
        if (end != null) datePicker.setMaxDate(end.getTimeInMillis());
        if (start != null) datePicker.setMinDate(start.getTimeInMillis());
        datePicker.init(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getDate());
                    }
                });
        rootView.addView(datePicker, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The picked day, keeping the time of day of the set date. */
    private Date getDate() {
        Calendar date = (Calendar) selected.clone();
        date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return date.getTime();
    }

    public void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(getDate(), v);
    }

    public void show(boolean withAnim) {
        Context context = mPickerOptions.context;
        if (mPickerOptions.isDialog || (mPickerOptions.decorView == null && !(context instanceof Activity))) {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.setContentView(rootView);
                dialog.setCancelable(mPickerOptions.cancelable);
                dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
            }
            dialog.show();
        } else if (attachedTo == null) {
            attachedTo = mPickerOptions.decorView != null
                    ? mPickerOptions.decorView
                    : (ViewGroup) ((Activity) context).getWindow().getDecorView();
            attachedTo.addView(rootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        if (attachedTo != null) {
            attachedTo.removeView(rootView);
            attachedTo = null;
        }
    }
}
