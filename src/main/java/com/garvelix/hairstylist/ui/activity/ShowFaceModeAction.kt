/*
 * Restores the original-style view: cancels any try job, shows the original photo in place of
 * results, clears the selected style, hides the layout list and has the activity refresh its
 * comparison.
 */
package com.garvelix.hairstylist.ui.activity

import androidx.core.view.isVisible

import com.garvelix.hairstylist.databinding.ActivityStyleDesignBinding

class ShowFaceModeAction(
    private val binding: ActivityStyleDesignBinding,
    private val activity: StyleDesignActivity
) : Function0<Unit> {
    override fun invoke() {
        binding.orgStyleText.isSelected = true
        binding.sanWuText.isSelected = false
        activity.mViewModel.tryJob?.cancel()
        activity.mViewModel.shownImage.value = activity.mViewModel.imagePath.value
        activity.mViewModel.selectedStyle.value = null
        activity.mBinding.layoutRecyclerView.isVisible = false
        activity.refreshCompare()
    }
}
