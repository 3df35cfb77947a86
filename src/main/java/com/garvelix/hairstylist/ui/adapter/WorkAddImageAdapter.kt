package com.garvelix.hairstylist.ui.adapter

import androidx.core.view.isVisible
import com.bumptech.glide.showToast
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.data.model.bean.AddImageBean
import com.garvelix.hairstylist.databinding.AdapterAddImageBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickDebounce
import com.teltator.jetpackmvvm.ext.util.screenWidth
import com.garvelix.hairstylist.app.ext.loadCircleImage
import module.AdapterModule
import util.dp

class WorkAddImageAdapter : BaseVbAdapter<AddImageBean, AdapterAddImageBinding>(), AdapterModule {
    override fun convert(holder: VBHolder, position: Int, item: AddImageBean) {
        val itemData = item
        val vb = holder.b as AdapterAddImageBinding
        // Three tiles share the screen width minus 60dp. The height keeps a 105:140 aspect, so a
        // 300 px tile is 400 px tall.
        vb.image.layoutParams.width = (screenWidth(context) - 60f.dp) / 3
        vb.image.layoutParams.height =
            (screenWidth(context) - 60f.dp) / 3 * 140 / 105
        // Non-add items must carry a local media path, or the !! throws.
        vb.image.loadCircleImage(
            if (itemData.isAdd) R.drawable.ic_add_image else itemData.localMedia?.path!!,
            corner = 5,
            isGoneHolder = false
        )
        vb.btnPlay.isVisible = itemData.isVideo
        vb.btnDelete.isVisible = itemData.isImage || itemData.isVideo
        vb.btnDelete.clickDebounce(500L) {
            // The item is looked up by value instead of the bound position, because earlier
            // removals can shift indices before rebinding.
            items.indexOf(itemData).takeIf { it != -1 }?.let {
                removeAt(it)
            }
            "删除成功".showToast()
            // The bind-time position goes to onItemClick after the removal, so it may no longer
            // match the list.
            onItemClick(position, itemData)
        }
    }


    /**
     * Counts only images. The add placeholder and videos are excluded.
     */
    fun getImageCount(): Int {
        return items.toMutableList().also { itemsWithoutAdd ->
            itemsWithoutAdd.removeAll { it.isAdd || it.isVideo }
        }.size
    }

    /**
     * True when the list already holds nine items ending in an image, or ends in a video. This
     * result reads as "limit reached".
     */
    fun canAddMore(): Boolean {
        return (items.isNotEmpty() && items.last().isImage && items.size  >= 9) || (items.isNotEmpty() && items.last().isVideo && items.size >= 1)
    }
}
