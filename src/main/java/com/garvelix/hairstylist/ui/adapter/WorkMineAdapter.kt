package com.garvelix.hairstylist.ui.adapter

import androidx.core.view.isVisible
import com.garvelix.hairstylist.app.ext.formatCount
import com.garvelix.hairstylist.app.ext.loadCircleImage
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.garvelix.hairstylist.databinding.AdapterWorkMineBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickDebounce
import com.teltator.jetpackmvvm.ext.util.screenWidth

/**
 * Card for the user's own works, showing a title instead of author info.
 */
class WorkMineAdapter : BaseVbAdapter<WorkBean, AdapterWorkMineBinding>() {
    var methodCollect: (Int, WorkBean) -> Unit = { _, _ -> }
    override fun convert(holder: VBHolder, position: Int, item: WorkBean) {
        val itemData = item
        val vb = holder.b as AdapterWorkMineBinding
        // The 260/375 ratio gives a 1080 px screen 1080 * 260 / 375 = 748 px.
        vb.parent.layoutParams.height = screenWidth(context) * 260 / 375
        // Unlike WorkAdapter, the placeholder is hidden when there is no cover.
        vb.img.loadCircleImage(itemData.imageCover, corner = 10, isGoneHolder = true)
        vb.nameText.text = itemData.title
        vb.collectText.text = itemData.favoriteCount.formatCount()
        vb.collectText.isSelected = itemData.isFavorite
        vb.btnPlay.isVisible = itemData.isVideo
        vb.parent.clickDebounce(500L) {
            onItemClick(position, itemData)
        }
        // Collect handling is left to the caller through methodCollect, which does nothing by
        // default.
        vb.collectText.clickDebounce(500L) {
            methodCollect(position, itemData)
        }
    }
}
