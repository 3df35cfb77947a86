/*
 * Switches to the face result: selects the face toggle, cancels any try job, shows the face result
 * image (null if none is loaded), hides the layout list and reveals the title bar's end icon.
 */
package com.garvelix.hairstylist.ui.activity

import androidx.core.view.isVisible

import com.garvelix.hairstylist.databinding.ActivityStyleDesignBinding

class ShowFaceResultAction(
    private val binding: ActivityStyleDesignBinding,
    private val activity: StyleDesignActivity
) : Function0<Unit> {
    override fun invoke() {
        binding.orgStyleText.isSelected = false
        binding.sanWuText.isSelected = true
        activity.mViewModel.tryJob?.cancel()
        activity.mViewModel.shownImage.value = activity.mViewModel.hairFace.value?.resultImg
        activity.mBinding.layoutRecyclerView.isVisible = false
        activity.mBinding.titleBar.endIcon.isVisible = true
    }
}
