/*
 * Switches the bound ViewPager2 to a fixed page index whenever it is invoked.
 */
package com.garvelix.hairstylist.ui.fragment.main

import com.garvelix.hairstylist.databinding.FragmentHairBinding

internal class TabTitleClickAction(private val binding: FragmentHairBinding, val index: Int) : () -> Unit {
    override fun invoke() {
        binding.viewPager.currentItem = index
    }
}
