/*
 * Edit field whose touch handler consumes every event and never calls the EditText handling, so
 * touches cannot focus it, place the cursor or select text.
 */
package com.garvelix.hairstylist.app.view.editText;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class NotEditEditText extends AppCompatEditText {

    public NotEditEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return true ;
    }
}
