/*
 * Keeps the bottom tab bar in step with the pager by handing each newly selected page index to
 * selectTab, so page 2 selects tab 2.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.garvelix.hairstylist.app.view.bottomTab.BottomTabLayout;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final BottomTabLayout tabLayout;

    public TabPageChangeListener(BottomTabLayout layout) {
        tabLayout = layout;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        tabLayout.selectTab(position);
    }
}
