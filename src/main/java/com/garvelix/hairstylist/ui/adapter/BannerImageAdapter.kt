/*
 * Binds each banner image URL into an ImageView and forwards taps on it to the base adapter's item
 * click, passing the position and URL.
 */
package com.garvelix.hairstylist.ui.adapter

import com.garvelix.hairstylist.app.ext.CommonExtKt.loadImage
import com.garvelix.hairstylist.databinding.AdapterBannerImageBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

class BannerImageAdapter : BaseVbAdapter<String, AdapterBannerImageBinding>() {

    override fun bindItem(holder: VBHolder<AdapterBannerImageBinding>, position: Int, item: String) {
        val vb = holder.binding
        vb.image.apply {
            // Each bind installs a new click handler that captures this position and item, so a
            // recycled view reports the item it now shows.
            loadImage(this, item, false)
            clickNoRepeat(500) {
                onItemClick(position, item)
            }
        }
    }
}
