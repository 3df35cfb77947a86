/*
 * ViewPager2 adapter over a caller-supplied list of Fragments hosted by an activity. The count is
 * the list size, and each position returns the stored instance rather than a new one.
 */
package com.garvelix.hairstylist.app.ext;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class CustomViewExtKt$init$2 extends FragmentStateAdapter {
    public final List items;

    public CustomViewExtKt$init$2(FragmentActivity fragmentActivity, ArrayList items) {
        super(fragmentActivity);
        this.items = items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final Fragment createFragment(int position) {
        return (Fragment) this.items.get(position);
    }
}
