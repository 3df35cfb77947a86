/*
 * Reacts to a change of selected hair color by updating the title bar end icon and syncing the
 * selection flags in the color adapter. It then either restores the plain preview or asks the
 * activity for a new hair try.
 */
package com.garvelix.hairstylist.ui.activity

import androidx.core.view.isVisible
import com.garvelix.hairstylist.data.model.bean.HairColorBean

class SelectedColorObserver(private val activity: StyleDesignActivity) : Function1<HairColorBean?, Unit> {
    override fun invoke(selectedColor: HairColorBean?) {
        activity.mBinding.apply {
            // The end icon shows when a color or a style is chosen, or when sanWuText is both
            // visible and selected.
            titleBar.endIcon.isVisible =
                selectedColor != null || activity.mViewModel.selectedStyle.value != null || (sanWuText.isVisible && sanWuText.isSelected)
        }
        activity.mDesignColorAdapter.let {
            if (selectedColor == null) {
                // Clearing the color resets the seek bar to 90 and the ratio to 0.9, so the two
                // stay in step.
                activity.mBinding.colorRatioSeekBar.progress = 90
                activity.mViewModel.colorRatio.value = 0.9f
                activity.mBinding.orgColorText.isSelected = true
                it.items.forEachIndexed { index, hairBean ->
                    if ((hairBean as HairColorBean).isSelect) {
                        hairBean.toggleSelect()
                        it.notifyItemChanged(index)
                    }
                }
                // With neither color nor style left, the preview returns to the face photo; with a
                // style still chosen, the try is requested again without a color.
                if (activity.mViewModel.selectedStyle.value == null) {
                    activity.mViewModel.shownImage.value = activity.mViewModel.imagePath.value
                } else {
                    activity.requestHairTry()
                }
            } else {
                activity.mBinding.orgColorText.isSelected = false
                // Each selected entry is toggled and redrawn first, then entries with the chosen
                // id are set selected, so one row can be notified twice.
                it.items.forEachIndexed { index, hairBean ->
                    (hairBean as HairColorBean).let { hairColor ->
                        if (hairColor.isSelect) {
                            hairColor.toggleSelect()
                            it.notifyItemChanged(index)
                        }
                        if (hairColor.id == selectedColor.id) {
                            hairColor.isSelect = true
                            it.notifyItemChanged(index)
                        }
                    }
                }
                activity.requestHairTry()
            }
        }
    }

}
