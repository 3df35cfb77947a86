package com.garvelix.hairstylist.ui.adapter

import com.garvelix.hairstylist.app.ext.loadImage
import com.garvelix.hairstylist.databinding.AdapterBannerImageBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.throttleClick

/**
 * Banner pages: each item is an image URL, and a tap reports its position and URL.
 */
class BannerImageAdapter : BaseVbAdapter<String, AdapterBannerImageBinding>() {

    override fun convert(holder: VBHolder<AdapterBannerImageBinding>, position: Int, item: String) {
        val vb = holder.binding
        vb.img.apply {
            loadImage(item, false)
            // Taps within 500 ms of the previous one are ignored.
            throttleClick(500) {
                onItemClick(position, item)
            }
        }
    }
}
