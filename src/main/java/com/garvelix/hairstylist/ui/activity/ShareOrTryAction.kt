/*
 * Picks the image to share and the style or color it refers to, then either shares it or saves a
 * try first. Share types 2 and 3 (face result, for a style or a color) open the share dialog at
 * once. Types 5 and 6 check their inputs, then run tryRequest in the view model's scope, which
 * saves a try record before it shows the dialog.
 */
package com.garvelix.hairstylist.ui.activity

import androidx.lifecycle.viewModelScope

import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.app.view.dialog.ShareDialog
import com.garvelix.hairstylist.data.model.bean.HairColorBean
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.data.model.bean.ImageDetailBean
import com.garvelix.hairstylist.data.model.bean.ShareBean

import kotlinx.coroutines.launch

class ShareOrTryAction(private val activity: StyleDesignActivity) : Function0<Unit> {
    override fun invoke() {
        // Later checks override earlier ones, so the face result wins over the try result, which
        // wins over the shown image.
        var shareImage: String = activity.mViewModel.shownImage.value ?: ""
        if (activity.mDesignLayoutAdapter.itemCount > 0) {
            if (!activity.mDesignLayoutAdapter.items.first().isSelect) shareImage =
                activity.mViewModel.tryResult.value?.img ?: ""
        }
        if (activity.mBinding.sanWuText.isSelected) shareImage = activity.mViewModel.hairFace.value?.resultImg ?: ""
        var shareType = 1
        var selectId: Long = -1
        var selectName = ""
        val style = activity.mViewModel.selectedStyle.value
        val color = activity.mViewModel.selectedColor.value
        // A style with id -2 is skipped here, so its share falls back to the selected color or the
        // first list item, yet tryRequest still receives that style.
        if (style != null && style.id != -2L) {
            shareType = if (activity.mBinding.sanWuText.isSelected) 2 else 5
            selectId = style.id
            selectName = style.name
        } else if (color != null) {
            shareType = if (activity.mBinding.sanWuText.isSelected) 3 else 6
            selectId = color.id
            selectName = color.name
        } else {
            // With nothing selected, the first loaded style names the share, else the first loaded
            // color; if both lists are empty, type stays 1.
            val styleList = activity.mDesignStyleAdapter.items.takeIf { it.isNotEmpty() }
            var showStyle = styleList?.let { it.first() }
            if (showStyle != null) {
                shareType = if (activity.mBinding.sanWuText.isSelected) 2 else 5
                selectId = showStyle.id
                selectName = showStyle.name
            } else {
                val colorList = activity.mDesignColorAdapter.items.takeIf { it.isNotEmpty() }
                val showColor = colorList?.let { it.first() }
                if (showColor != null) {
                    shareType = if (activity.mBinding.sanWuText.isSelected) 3 else 6
                    selectId = showColor.id
                    selectName = showColor.name
                }
            }
        }
        when (shareType) {
            2, 3 -> {
                ShareDialog.newInstance(ShareBean(shareType, selectId, selectName, shareImage), null)
                    .show(activity.supportFragmentManager, "tag")
            }
            5, 6 -> {
                // Both the original photo path and the shown image must be present before any save
                // request.
                if (activity.mViewModel.imagePath.value.isNullOrEmpty()) {
                    ToastUtils.showToast("试戴失败")
                    return
                }
                if (activity.mViewModel.shownImage.value.isNullOrEmpty()) {
                    ToastUtils.showToast("试戴失败")
                    return
                }
                activity.mViewModel.viewModelScope.launch {
                    tryRequest(activity, style, color, shareImage, shareType, selectId, selectName)
                }
            }
            else -> {
                // Type 1 means neither list has loaded yet.
                ToastUtils.showToast("请稍等，数据还未加载完")
            }
        }
    }
}
