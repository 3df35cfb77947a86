/*
 * Binds each WorkBean to a work card showing the cover, title, author avatar and nickname,
 * favorite count and a play marker for videos. When isPinterest() is true, the author row and
 * title are hidden and pinterestText is shown. A card tap goes to onItemClick and a collect tap
 * goes to methodCollect. A tap on the avatar or nickname opens the user screen through
 * AppNavigator.
 */
package com.garvelix.hairstylist.ui.adapter

import androidx.core.view.isVisible
import com.garvelix.hairstylist.app.ext.CommonExtKt.formatCount
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadImageOrDefault
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.garvelix.hairstylist.databinding.AdapterWorkBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.teltator.jetpackmvvm.ext.util.screenWidth
import navigation.AppNavigator

class WorkAdapter : BaseVbAdapter<WorkBean, AdapterWorkBinding>() {
    /**
     * Collect-tap handler set by the owner. The default does nothing, so collect taps are ignored
     * until it is assigned. It gets the position from this bind and the item.
     */
    var methodCollect: (Int, WorkBean) -> Unit = { _, _ -> }
    override fun bindItem(holder: VBHolder<AdapterWorkBinding>, position: Int, item: WorkBean) {
        val itemData = item
        val vb = holder.binding
        // Card height scales with screen width at 280/375 using integer math; for example, a 1080
        // px wide screen gives 1080 * 280 / 375 = 806 px.
        vb.rootLayout.layoutParams.height = context.screenWidth * 280 / 375
        loadCircleImage(vb.image, itemData.imageCover, 10, false)
        vb.avatarImage.isVisible = !itemData.isPinterest()
        vb.nicknameText.isVisible = !itemData.isPinterest()
        vb.pinterestText.isVisible = itemData.isPinterest()
        vb.nameText.isVisible = !itemData.isPinterest()
        vb.nameText.text = itemData.title
        loadImageOrDefault(vb.avatarImage, itemData.avatar, false)
        vb.nicknameText.text = itemData.nickName
        vb.collectButton.text = formatCount(itemData.favoriteCount)
        vb.collectButton.isSelected = itemData.isFavorite()
        vb.playButton.isVisible = itemData.isVideo()
        vb.rootLayout.clickNoRepeat(500L) {
            onItemClick(position, itemData)
        }
        vb.collectButton.clickNoRepeat(500L) {
            methodCollect(position, itemData)
        }
        vb.avatarImage.clickNoRepeat(500L) {
            AppNavigator.startUserActivity(context, itemData.appUserPlatform, itemData.userId)
        }
        vb.nicknameText.clickNoRepeat(500L) {
            AppNavigator.startUserActivity(context, itemData.appUserPlatform, itemData.userId)
        }
    }
}
