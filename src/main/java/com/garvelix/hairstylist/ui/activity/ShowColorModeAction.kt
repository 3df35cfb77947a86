/*
 * Switches back to the original color: selects its label, cancels any running try job and clears
 * the selected color.
 */
package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.databinding.ActivityStyleDesignBinding

class ShowColorModeAction(
    private val binding: ActivityStyleDesignBinding,
    private val activity: StyleDesignActivity
) : Function0<Unit> {
    override fun invoke() {
        binding.orgColorText.isSelected = true
        activity.mViewModel.tryJob?.cancel()
        activity.mViewModel.selectedColor.value = null
    }
}
