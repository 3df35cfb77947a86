/*
 * Applies a non-null try result: it shows the result image, sets the layout list's visibility, and
 * submits a detail list headed by the result image.
 */
package com.garvelix.hairstylist.ui.activity

import androidx.core.view.isVisible
import com.garvelix.hairstylist.data.model.bean.HairTryBean
import com.garvelix.hairstylist.data.model.bean.ImageDetailBean

class TryResultObserver(private val activity: StyleDesignActivity) : Function1<HairTryBean?, Unit> {
    override fun invoke(hairTryBean: HairTryBean?) {
        hairTryBean?.let { trySource ->
            activity.mViewModel.shownImage.value = trySource.img
            activity.mBinding.layoutRecyclerView.run {
                // The layout list shows only when changeFxFsCheck is checked and the selected
                // style has a positive id; a missing style counts as id 0.
                isVisible = activity.mBinding.changeFxFsCheck.isChecked && (activity.mViewModel.selectedStyle.value?.id ?: 0L) > 0L
            }
            // The result image is wrapped as a selected detail of type 5 and always comes first.
            val imageList = ImageDetailBean(trySource.img, 5).apply { isSelect = true }.let { mutableListOf(it) }
            activity.mViewModel.selectedStyle.value?.let { style ->
                style.imgDetails.filter {
                    it.type == 2 || it.type == 3
                }.let {
                    it.forEach { detail ->
                        detail.isSelect = false
                    }
                    imageList.addAll(it.sorted())
                }
            }
            activity.mDesignLayoutAdapter.submitList(imageList)
        }
    }

}
