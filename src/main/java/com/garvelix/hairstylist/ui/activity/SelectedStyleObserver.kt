/*
 * Reacts to a change of selected hair style by first dropping any selected color, then updating
 * the title bar end icon and syncing the selection flags in the style adapter. It then either
 * shows the face photo again or requests a new hair try.
 */
package com.garvelix.hairstylist.ui.activity

import androidx.core.view.isVisible
import com.garvelix.hairstylist.data.model.bean.HairStyleBean

class SelectedStyleObserver(private val activity: StyleDesignActivity) : Function1<HairStyleBean?, Unit> {
    override fun invoke(selectedStyle: HairStyleBean?) {
        // The color selection is cleared whenever this observer runs, including when the style
        // itself is cleared.
        if (activity.mViewModel.selectedColor.value != null) {
            activity.mViewModel.selectedColor.value = null
        }
        activity.mBinding.apply {
            // The end icon shows only when there is something applied: a style, the active
            // sanWuText, or a color.
            titleBar.endIcon.isVisible =
                selectedStyle != null || (sanWuText.isVisible && sanWuText.isSelected) || activity.mViewModel.selectedColor.value != null
        }
        activity.mDesignStyleAdapter.let {
            if (selectedStyle == null) {
                // With no style, orgStyleText is marked as the active option and sanWuText is
                // unmarked.
                activity.mBinding.orgStyleText.isSelected = true
                activity.mBinding.sanWuText.isSelected = false
                it.items.forEachIndexed { index, hairBean ->
                    if ((hairBean as HairStyleBean).isSelect) {
                        hairBean.toggleSelect()
                        it.notifyItemChanged(index)
                    }
                }
                // The preview goes back to the face photo.
                activity.mViewModel.shownImage.value = activity.mViewModel.imagePath.value
            } else {
                // A real style unmarks both orgStyleText and sanWuText.
                activity.mBinding.orgStyleText.isSelected = false
                activity.mBinding.sanWuText.isSelected = false
                // Each selected entry is toggled and redrawn first, then entries with the chosen
                // id are set selected, so one row can be notified twice.
                it.items.forEachIndexed { index, hairBean ->
                    (hairBean as HairStyleBean).let { hairStyle ->
                        if (hairStyle.isSelect) {
                            hairStyle.toggleSelect()
                            it.notifyItemChanged(index)
                        }
                        if (hairStyle.id == selectedStyle.id) {
                            hairStyle.isSelect = true
                            it.notifyItemChanged(index)
                        }
                    }
                }
                // The try is requested only after the adapter flags match the new style.
                activity.requestHairTry()
            }
        }
    }

}
