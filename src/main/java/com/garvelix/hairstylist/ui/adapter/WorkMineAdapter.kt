/*
 * Binds a user's own works to grid cards showing the cover, title, favorite count with its
 * selected state, and a play marker for videos. Card taps go to onItemClick and taps on the count
 * go to methodCollect.
 */
package com.garvelix.hairstylist.ui.adapter

import androidx.core.view.isVisible
import com.garvelix.hairstylist.app.ext.CommonExtKt.formatCount
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.garvelix.hairstylist.databinding.AdapterWorkMineBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.teltator.jetpackmvvm.ext.util.screenWidth

class WorkMineAdapter : BaseVbAdapter<WorkBean, AdapterWorkMineBinding>() {
    /**
     * The default is a no-op, so count taps do nothing until the owner assigns a handler.
     */
    var methodCollect: (Int, WorkBean) -> Unit = { _, _ -> }
    override fun bindItem(holder: VBHolder<AdapterWorkMineBinding>, position: Int, item: WorkBean) {
        val itemData = item
        val vb = holder.binding
        // Height is screenWidth * 260 / 375 using integer math; for example, 1080 px gives 748 px.
        vb.frame.layoutParams.height = context.screenWidth * 260 / 375
        loadCircleImage(vb.image, itemData.imageCover, 10, true)
        vb.nameText.text = itemData.title
        vb.collectText.text = formatCount(itemData.favoriteCount)
        vb.collectText.isSelected = itemData.isFavorite()
        vb.playButton.isVisible = itemData.isVideo()
        vb.frame.clickNoRepeat(500L) {
            onItemClick(position, itemData)
        }
        vb.collectText.clickNoRepeat(500L) {
            methodCollect(position, itemData)
        }
    }
}
