/*
 * Shows the media picked for a new work as a three-column thumbnail grid, where an entry flagged
 * isAdd is the add tile. Drag, swipe and the delete button all change the adapter's own list, and
 * getImageCount and isFull then read that list.
 */
package com.garvelix.hairstylist.ui.adapter

import androidx.core.view.isVisible
import com.bumptech.glide.ToastUtils
import com.chad.library.adapter.base.dragswipe.listener.DragAndSwipeDataCallback
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.data.model.bean.AddImageBean
import com.garvelix.hairstylist.databinding.AdapterAddImageBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.teltator.jetpackmvvm.ext.util.screenWidth
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import sdk.bridge.dp

class WorkAddImageAdapter : BaseVbAdapter<AddImageBean, AdapterAddImageBinding>(), DragAndSwipeDataCallback {
    override fun bindItem(holder: VBHolder<AdapterAddImageBinding>, position: Int, item: AddImageBean) {
        val itemData = item
        val vb = holder.binding
        // Width is a third of the screen width minus 60 dp, and height keeps a 105:140 ratio. At
        // 1080 px with 60 dp = 180 px, the tile is 300 by 400 px.
        vb.image.layoutParams.width = (context.screenWidth - 60f.dp) / 3
        vb.image.layoutParams.height =
            (context.screenWidth - 60f.dp) / 3 * 140 / 105
        // Any entry that is not the add tile must carry localMedia with a path, because a null
        // throws at the !!.
        loadCircleImage(vb.image,
            if (itemData.isAdd) R.drawable.ic_add_image else itemData.localMedia?.path!!,
            5,
            false
        )
        vb.btnPlay.isVisible = itemData.isVideo
        vb.btnDelete.isVisible = itemData.isImage || itemData.isVideo
        vb.btnDelete.clickNoRepeat(500L) {
            // Removal looks the item up again instead of using the bound position, since earlier
            // removals may have shifted it. An item that is no longer in the list is skipped.
            items.indexOf(itemData).takeIf { it != -1 }?.let {
                removeAt(it)
            }
            ToastUtils.showToast("删除成功")
            onItemClick(position, itemData)
        }
    }


    /** A drag (QuickDragAndSwipe) moves the item in the list. */
    override fun dataMove(fromPosition: Int, toPosition: Int) {
        move(fromPosition, toPosition)
    }

    /** A swipe removes the item. */
    override fun dataRemoveAt(position: Int) {
        removeAt(position)
    }

    /**
     * Counts entries that are neither the add tile nor a video; for example, [image, image, add]
     * gives 2.
     */
    fun getImageCount(): Int {
        return items.toMutableList().also { itemsWithoutAdd ->
            itemsWithoutAdd.removeAll { it.isAdd || it.isVideo }
        }.size
    }

    /**
     * True when the list already holds nine items ending in an image, or ends in a video: nothing
     * more can be added.
     */
    fun isFull(): Boolean {
        return (items.isNotEmpty() && items.last().isImage && items.size  >= 9) || (items.isNotEmpty() && items.last().isVideo && items.size >= 1)
    }
}
