// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): called with the date each time the
// picker's selection changes.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
