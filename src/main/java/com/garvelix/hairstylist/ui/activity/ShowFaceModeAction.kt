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
        // The running try is cancelled before the image is reset, so a late result cannot
        // overwrite the original photo.
        activity.viewModel.tryJob?.cancel(null)
        // Shows the original photo and clears the style, which returns the screen to the untried
        // state.
        activity.viewModel.toastMessage.value = activity.viewModel.imagePath.value
        activity.viewModel.selectedStyle.value = null
        activity.mBinding.recyclerViewLayout.isVisible = false
        activity.refreshCompare()
    }
}
