/*
 * Edit field that shows a clear icon at its right edge while focused with text, clears the text
 * when that icon is tapped, and can swap its length filter for a ChineseLengthFilter. The
 * constructor reads the showClear and isChinese2English1 attributes, re-applies the filters, and
 * installs a focus listener and a text watcher. Both of those end in setClearIconVisible, and the
 * hasFocus field carries the focus state from the listener to the watcher. onTouchEvent keeps a
 * parent from intercepting while the text can still scroll, and bindLifecycle adds a touch
 * listener for the icon tap between resume and pause.
 */
package com.garvelix.hairstylist.app.view.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.garvelix.hairstylist.R;

import filter.ChineseLengthFilter;

import java.lang.reflect.Field;

public class SuperEditText extends AppCompatEditText {
    /**
     * When false, setClearIconVisible removes the right drawable in every case, including one
     * given in the layout.
     */
    public final boolean showClear;
    public boolean hasFocus;
    /**
     * The constructor overwrites this with the isChinese2English1 attribute, default false. While
     * the superclass constructor runs, the field still reads false, because field initializers run
     * only after it returns.
     */
    public boolean chineseToEnglishMode = true;
    public ChineseLengthFilter chineseLengthFilter;

    public SuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ✅ 获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuperEditText);
        showClear = ta.getBoolean(R.styleable.SuperEditText_showClear, false);
        chineseToEnglishMode = ta.getBoolean(R.styleable.SuperEditText_isChinese2English1, false);
        // Filters set inside the superclass constructor, such as one from maxLength, passed
        // through setFilters while the mode was still false. Passing them through again lets the
        // override swap the length filter.
        setFilters(getFilters());
        ta.recycle();
        // Index 2 is the right drawable, so one given in the layout becomes the clear icon;
        // otherwise ic_close_edit is loaded.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_close_edit);
        }
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, uses the drawable's
        // existing bounds, so they are fixed here at its intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener((v, hasFocus) -> updateClearIconOnFocus(this, hasFocus));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher has no focus value of its own, so it reads the stored flag; text set
                // while unfocused keeps the icon hidden.
                setClearIconVisible(hasFocus && !TextUtils.isEmpty(getText()));
            }
        });
    }

    public Drawable clearIcon;
    /**
     * A null text while focused returns early and leaves the icon as it was, although the flag has
     * already been updated.
     */
    public static void updateClearIconOnFocus(
            SuperEditText editText,
            boolean hasFocus) {
        editText.hasFocus = hasFocus;
        boolean visible = false;
        if (hasFocus) {
            CharSequence text = editText.getText();
            if (text == null) {
                return;
            }
            visible = text.length() > 0;
        }
        applyClearIconVisible(editText, visible);
    }
    public static final void applyClearIconVisible(SuperEditText editText, boolean visible) {
        editText.setClearIconVisible(visible);
    }

    private final void setClearIconVisible(boolean visible) {
        Drawable right = (showClear && visible) ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * Each call adds another observer. From onResume to onPause the listener sees touches before
     * onTouchEvent does.
     */
    public final void bindLifecycle(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
                        // Example: with width 300, paddingRight 10 and totalPaddingRight 50, an x
                        // strictly between 250 and 290 counts as a tap on the icon.
                        boolean touched = event.getX() > getWidth() - getTotalPaddingRight()
                                && event.getX() < getWidth() - getPaddingRight();
                        if (touched && isEnabled()) {
                            setText("");
                            // Only an ACTION_UP over the icon is consumed, so onTouchEvent does
                            // not get that UP; interception is handed back to the parent here.
                            getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                        }
                    }
                    return false;
                });
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                // Returning false passes every event on to onTouchEvent, which repeats the same
                // icon check itself.
                setOnTouchListener((v, event) -> false);
            }
        });
    }


    @Override
    public void setFilters(InputFilter[] filters) {
        // Replaces the last LengthFilter, in place in the caller's array, with a
        // ChineseLengthFilter of the same maximum. Other filters keep their order.
        if (chineseToEnglishMode) {
            int len = filters.length;
            // An empty array returns before super.setFilters, so the filters already set stay
            // unchanged.
            if (len <= 0) {
                return;
            }
            for (int i = filters.length-1; i>-1; i--) {
                final InputFilter filter = filters[i];
                if (filter instanceof InputFilter.LengthFilter) {
                    int max = 0;
                    try {
                        // If mMax is missing or inaccessible, the stack trace is printed and max
                        // stays 0.
                        Field field = filter.getClass().getDeclaredField("mMax");
                        field.setAccessible(true);
                        max = field.getInt(filter);
                        Log.d("getMaxLength", "max=" + max);
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    filters[i] = chineseLengthFilter  =new ChineseLengthFilter(max);
                    break;
                }
            }
        }
        super.setFilters(filters);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int y = getScrollY();
                // 可以滑动的高度，getHeight为控件高度
                int offset = getLayout().getHeight() - (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom());
                // Trace: offset 200 with scrollY 0 fails y >= 199, so the events are kept; offset
                // -100 with scrollY 0 passes both tests, so they go to the parent.
                if (offset == 0 || (y <= 0 && y >= offset - 1)) {//无法滚动，交给父控件处理
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {//可以滚动，禁止父控件拦截
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (getCompoundDrawables()[2] != null) {
                    boolean touch = event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight();
                    if (touch && isEnabled()) {
                        setText("");
                    }
                }
                // Released on every UP, hit or not, so the parent can intercept the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(event);
    }

    private final int getChinese2English1Length() {
        // countLength is used only once setFilters has swapped in the filter; otherwise this is
        // the plain character count.
        return chineseLengthFilter!=null?ChineseLengthFilter.countLength(getText()):length();
    }
    /**
     * Halves the count rounding up by integer division: 5 gives 3, 4 gives 2, 0 gives 0.
     */
    public final int getFormatLength(){
        return  (getChinese2English1Length()+1)/2;
    }
}
