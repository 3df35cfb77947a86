/*
 * Lays out related styles as thumbnails, three to a row, each sized from the screen width. Each
 * item loads its url with loadCircleImage and forwards taps to the base adapter's onItemClick.
 */
package com.garvelix.hairstylist.ui.adapter

import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import com.garvelix.hairstylist.data.model.bean.StyleSimpleBean
import com.garvelix.hairstylist.databinding.AdapterRelateStyleBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.teltator.jetpackmvvm.ext.util.screenWidth
import sdk.bridge.dp

class RelateStyleAdapter : BaseVbAdapter<StyleSimpleBean, AdapterRelateStyleBinding>() {

    override fun bindItem(holder: VBHolder<AdapterRelateStyleBinding>, position: Int, item:  StyleSimpleBean) {
        val binding = holder.binding
        val imageView = binding.imageView
        // Height keeps a 105:140 ratio. Example: on a 1080 px screen with dp(60) = 180, width =
        // 900 / 3 = 300 and height = 300 * 140 / 105 = 400.
        imageView.layoutParams.width  =  (context.screenWidth - dp(60f)) / 3
        imageView.layoutParams.height  =  (context.screenWidth - dp(60f)) / 3 * 140 / 105
        // An item with id -1 gets the size but no image load and no click handler.
        if (item.id == -1L) {
            return
        }
        item.url?.let {
            loadCircleImage(imageView, it, 5,false)
        }
        imageView.clickNoRepeat(500L) {
            onItemClick(position, item)
        }
    }
}
