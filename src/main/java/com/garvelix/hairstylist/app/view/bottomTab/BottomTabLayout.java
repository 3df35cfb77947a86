package com.garvelix.hairstylist.app.view.bottomTab;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.garvelix.hairstylist.R;

import pager.TabPageChangeListener;

/**
 * The main screen's bottom bar: four BottomTabView tabs (inspiration, styles, works, mine) with a gap
 * in the middle for the camera button laid over it. Tabs declared as children are used as they are;
 * without children the four tabs are built here. A tab click shows its page without animation and the
 * pager's page changes select the tab.
 */
public final class BottomTabLayout extends LinearLayout {

    /**
     * TEXTS, NORMAL_ICONS and SELECTED_ICONS are indexed together and must stay the same length.
     */
    private static final String[] TEXTS = {"灵感", "发型", "作品", "我的"};
    private static final int[] NORMAL_ICONS = {R.drawable.ic_main_search_un, R.drawable.ic_main_hair_style_un,
            R.drawable.ic_main_home_un, R.drawable.ic_main_mine_un};
    private static final int[] SELECTED_ICONS = {R.drawable.ic_main_search, R.drawable.ic_main_hair_style,
            R.drawable.ic_main_home, R.drawable.ic_main_mine};

    private final java.util.List<BottomTabView> tabs = new java.util.ArrayList<>();
    private ViewPager2 viewPager;
    private int selected = 0;

    public BottomTabLayout(Context context) {
        this(context, null);
    }

    public BottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Declared BottomTabView children take precedence, and the four tabs are built only when there
     * are none. On a second call the built tabs are found as children, so none are added again.
     */
    private void collectTabs() {
        tabs.clear();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomTabView) {
                tabs.add((BottomTabView) getChildAt(i));
            }
        }
        if (!tabs.isEmpty()) {
            return;
        }
        for (int i = 0; i < TEXTS.length; i++) {
            // TEXTS.length / 2 = 2, so the gap goes before the third tab: two tabs, gap, two tabs.
            // The gap takes one weight share, like a tab.
            if (i == TEXTS.length / 2) {
                // the camera button sits over this gap
                addView(new View(getContext()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            BottomTabView tab = new BottomTabView(getContext(), null);
            tab.normalIcon = ContextCompat.getDrawable(getContext(), NORMAL_ICONS[i]);
            tab.selectedIcon = ContextCompat.getDrawable(getContext(), SELECTED_ICONS[i]);
            tab.setTabText(TEXTS[i]);
            tab.setSelectState(false);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            // Only tabs are listed, not the gap, so a tab's index equals its page index.
            tabs.add(tab);
        }
    }

    /** Joins the tabs to the pager: a tab click shows its page, a page change selects its tab. */
    public void setUpWithViewPager(ViewPager2 pager) {
        viewPager = pager;
        collectTabs();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            // The tab is selected at once. setCurrentItem(..., false) jumps to the page without
            // scrolling through the pages between.
            tabs.get(i).setOnClickListener(v -> {
                selectTab(position);
                if (viewPager != null && viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position, false);
                }
            });
        }
        // A callback is registered on every call, so calling again adds another one.
        pager.registerOnPageChangeCallback(new TabPageChangeListener(this));
        // If the pager's current item has no tab, selectTab ignores it and the kept selection (for
        // example a restored one) stays. The pager is then moved to that tab.
        selectTab(pager.getCurrentItem());
        if (selected != pager.getCurrentItem()) {
            pager.setCurrentItem(selected, false);
        }
    }

    /** Marks the tab at [position] selected and the others not. */
    public void selectTab(int position) {
        // Out-of-range positions are ignored and leave the selection unchanged.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        selected = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelectState(i == position);
        }
    }

    public int getSelectedPosition() {
        return selected;
    }

    /** The tab at [position], e.g. to set its count badge. */
    public BottomTabView getTab(int position) {
        // Throws IndexOutOfBoundsException for an out-of-range position, or for any position
        // before setUpWithViewPager has collected the tabs.
        return tabs.get(position);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.selected = selected;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        // Before setUpWithViewPager the tab list is empty and selectTab does nothing. The kept
        // value is then applied to the pager in setUpWithViewPager.
        selected = saved.selected;
        selectTab(selected);
    }

    /** The selected tab, kept across view state saving. */
    public static final class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        int selected;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            selected = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(selected);
        }
    }
}
