/*
 * A bottom navigation tab made of an icon, a label and a count badge, inflated from
 * layout_bottom_tab into this RelativeLayout. The constructor reads XML attributes for the normal
 * and selected icons, the text colors and the text size, then shows the normal state.
 * setSelectState later swaps icon and color between the two sets, and setCount shows or hides the
 * badge.
 */
package com.garvelix.hairstylist.app.view.bottomTab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.databinding.LayoutBottomTabBinding;

public final class BottomTabView extends RelativeLayout {

    public final LayoutBottomTabBinding binding;

    public Drawable normalIcon;
    public Drawable selectedIcon;
    public int normalTextColor;
    public int selectedTextColor;

    /**
     * These defaults hold only until the attributes are read below, where the same values serve as
     * getColor fallbacks when the XML omits a color.
     */
    public BottomTabView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.normalTextColor = -16777216;
        this.selectedTextColor = -11751579;
        // The default text size is 12 in unit 2 of TypedValue (scaled pixels), converted to pixels
        // and used only when tabTextSize is absent.
        float applyDimension = TypedValue.applyDimension(2, 12.0f, getResources().getDisplayMetrics());
        // Inflating with this as root attaches the layout to the view itself, and bind wraps the
        // inflated children.
        LayoutBottomTabBinding bind = LayoutBottomTabBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_bottom_tab, this));
        this.binding = bind;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.BottomTabView);
        int normalIconAttr = R.styleable.BottomTabView_tabIconNormal;
        this.normalIcon = obtainStyledAttributes.getDrawable(normalIconAttr);
        this.selectedIcon = obtainStyledAttributes.getDrawable(R.styleable.BottomTabView_tabIconSelected);
        int color = obtainStyledAttributes.getColor(R.styleable.BottomTabView_tabTextColorNormal, -16777216);
        this.normalTextColor = color;
        this.selectedTextColor = obtainStyledAttributes.getColor(R.styleable.BottomTabView_tabTextColorSelected, -11751579);
        float dimension = obtainStyledAttributes.getDimension(R.styleable.BottomTabView_tabTextSize, applyDimension);
        TextView textView = bind.tabText;
        textView.setTextColor(color);
        String string = obtainStyledAttributes.getString(R.styleable.BottomTabView_tabText);
        // In pixels, the unit getDimension returns.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
        // Without a normal icon the layout's own image stays; likewise an empty tabText keeps the
        // layout's text.
        Drawable drawable = this.normalIcon;
        if (drawable != null) {
            bind.tabIcon.setImageDrawable(drawable);
        }
        if (!TextUtils.isEmpty(string)) {
            textView.setText(string);
        }
        // The TypedArray is recycled only after every attribute has been read from it.
        obtainStyledAttributes.recycle();
    }

    /**
     * Strips characters up to ' ' from both ends, scanning inward; "  Home \n" gives "Home", and a
     * label of only spaces gives "".
     */
    public final String getTabText() {
        String obj = this.binding.tabText.getText().toString();
        int length = obj.length() - 1;
        int i = 0;
        boolean startFound = false;
        while (i <= length) {
            boolean match = obj.charAt(!startFound ? i : length) <= ' ';
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    i++;
                }
            } else if (!match) {
                break;
            } else {
                length--;
            }
        }
        return obj.subSequence(i, length + 1).toString();
    }

    /**
     * A zero or negative count hides the badge, but the text is still set.
     */
    public final void setCount(int i) {
        LayoutBottomTabBinding layoutBottomTabBinding = this.binding;
        layoutBottomTabBinding.tvCount.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
        layoutBottomTabBinding.tvCount.setText(String.valueOf(i));
    }

    /**
     * setSelected also updates the view's selected state for state-list drawables. A selected icon
     * missing from XML is null and clears the image.
     */
    public final void setSelectState(boolean selected) {
        setSelected(selected);
        LayoutBottomTabBinding layoutBottomTabBinding = this.binding;
        layoutBottomTabBinding.tabIcon.setImageDrawable(selected ? this.selectedIcon : this.normalIcon);
        layoutBottomTabBinding.tabText.setTextColor(selected ? this.selectedTextColor : this.normalTextColor);
    }

    public final void setTabText(String str) {
        this.binding.tabText.setText(str);
    }
}
