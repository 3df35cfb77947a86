package com.garvelix.hairstylist.ui.adapter

import androidx.core.view.isVisible
import com.garvelix.hairstylist.app.ext.formatCount
import com.garvelix.hairstylist.app.ext.loadCircleImage
import com.garvelix.hairstylist.app.ext.loadImageOrDefault
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.garvelix.hairstylist.databinding.AdapterWorkBinding
import com.garvelix.hairstylist.ui.activity.UserActivity
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickDebounce
import com.teltator.jetpackmvvm.ext.util.screenWidth

/**
 * Grid card for a work. Pinterest items hide the author avatar, nickname and title and show a
 * Pinterest label instead.
 */
class WorkAdapter : BaseVbAdapter<WorkBean, AdapterWorkBinding>() {
    var methodCollect: (Int, WorkBean) -> Unit = { _, _ -> }
    override fun convert(holder: VBHolder, position: Int, item: WorkBean) {
        val itemData = item
        val vb = holder.b as AdapterWorkBinding
        // The height scales with screen width at a 280/375 ratio, so a 1080 px wide screen gives
        // 1080 * 280 / 375 = 806 px (integer division).
        vb.parent.layoutParams.height = screenWidth(context) * 280 / 375
        vb.img.loadCircleImage(itemData.imageCover, corner = 10, isGoneHolder = false)
        vb.imgAvatar.isVisible = !itemData.isPinterest
        vb.tvNickname.isVisible = !itemData.isPinterest
        vb.tvPinterest.isVisible = itemData.isPinterest
        vb.tvName.isVisible = !itemData.isPinterest
        vb.tvName.text = itemData.title
        vb.imgAvatar.loadImageOrDefault(itemData.avatar, false)
        vb.tvNickname.text = itemData.nickName
        vb.collectButton.text = itemData.favoriteCount.formatCount()
        vb.collectButton.isSelected = itemData.isFavorite
        vb.btnPlay.isVisible = itemData.isVideo
        // Both taps pass the position captured at bind time, so a caller that moves items without
        // rebinding gets a stale index.
        vb.parent.clickDebounce(500L) {
            onItemClick(position, itemData)
        }
        vb.collectButton.clickDebounce(500L) {
            methodCollect(position, itemData)
        }
        // The avatar and the nickname open the same user page.
        vb.imgAvatar.clickDebounce(500L) {
            UserActivity.gotoUserPage(context, itemData.appUserPlatform, itemData.userId)
        }
        vb.tvNickname.clickDebounce(500L) {
            UserActivity.gotoUserPage(context, itemData.appUserPlatform, itemData.userId)
        }
    }
}
