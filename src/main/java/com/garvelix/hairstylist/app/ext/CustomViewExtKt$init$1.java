/*
 * A FragmentStateAdapter subclass that overrides the two members ViewPager2 asks for: the page
 * count and the fragment for a position.
 */
package com.garvelix.hairstylist.app.ext;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class CustomViewExtKt$init$1 extends FragmentStateAdapter {
    protected CustomViewExtKt$init$1() {
        super((Fragment) null);
    }

    public final Fragment createFragment(int position) {
        throw null;
    }

    public final int getItemCount() {
        throw null;
    }
}
