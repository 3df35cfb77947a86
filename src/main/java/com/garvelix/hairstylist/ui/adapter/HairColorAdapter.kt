/*
 * Binds hair color cards. Each row sizes itself from the screen width and shows a rounded
 * thumbnail, the name, a video badge and the collect count. Taps on the design button go to
 * onItemClick and taps on the collect button go to methodCollect, each with the bound position.
 */
package com.garvelix.hairstylist.ui.adapter

import android.view.View
import com.garvelix.hairstylist.app.ext.CommonExtKt.formatCount
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import com.garvelix.hairstylist.data.model.bean.HairColorBean
import com.garvelix.hairstylist.databinding.AdapterHairColorBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.teltator.jetpackmvvm.ext.util.screenWidth

class HairColorAdapter : BaseVbAdapter<HairColorBean, AdapterHairColorBinding>() {

    /**
     * Defaults to a no-op, so collect taps do nothing until the host assigns a handler.
     */
    var methodCollect: (Int, HairColorBean) -> Unit = { _, _ -> }

    override fun bindItem(holder: VBHolder<AdapterHairColorBinding>, position: Int, item: HairColorBean) {
        val bean = item
        val vb = holder.binding
        // Row height keeps a 197:375 ratio to the screen width, multiplying before dividing so
        // integer math drops only the fraction: 1080 gives 567.
        vb.run {
            (rootContainer.layoutParams).height = context.screenWidth * 197 / 375

            loadCircleImage(img, bean.getThumbnail(), 10, false)

            tvName.text = bean.name

            btnVideo.visibility = if (bean.isVideo) View.VISIBLE else View.GONE
            btnCollect.text = formatCount(bean.collectNum)
            btnCollect.isSelected = bean.isCollect

            btnDesign.clickNoRepeat(500L) {
                onItemClick.invoke(position, bean)
            }

            btnCollect.clickNoRepeat(500) {
                methodCollect.invoke(position, bean)
            }
        }
    }
}
