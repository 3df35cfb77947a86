/*
 * Handles a tap on a hair color. It clears orgColorText's selected state, resets the ratio seek
 * bar and the view model's colorRatio, then publishes the tapped HairColorBean as selectedColor.
 */
package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.data.model.bean.HairColorBean
import com.garvelix.hairstylist.viewmodel.StyleDesignViewModel
import kotlin.jvm.internal.Lambda

internal class ColorSelectHandler(private val activity: StyleDesignActivity) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(position: Any?, item: Any?) {
        val part = item as HairColorBean

        val binding = activity.mBinding
        binding.orgColorText.isSelected = false
        // The seek bar and colorRatio are reset together so the slider and the view model start
        // from the same ratio for the new color.
        binding.colorRatioSeekBar.progress = 90
        activity.mViewModel.colorRatio.value = 0.9f
        activity.mViewModel.selectedColor.value = part
    }
}
