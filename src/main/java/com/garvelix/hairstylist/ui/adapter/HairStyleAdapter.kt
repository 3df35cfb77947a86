/*
 * Binds hair style cards with a height taken from the screen width, a rounded thumbnail, the name
 * and the collect count. The design button reports to onItemClick and the collect button reports
 * to methodCollect.
 */
package com.garvelix.hairstylist.ui.adapter

import com.garvelix.hairstylist.app.ext.CommonExtKt.formatCount
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.databinding.AdapterHairStyleBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.teltator.jetpackmvvm.ext.util.screenWidth

class HairStyleAdapter : BaseVbAdapter<HairStyleBean, AdapterHairStyleBinding>() {

    /**
     * Assigned by the host; the default ignores the tap. btnCollect's selected look comes only
     * from isCollect at bind time, so the handler must update the item and rebind the row for the
     * icon to change.
     */
    var methodCollect: (Int, HairStyleBean) -> Unit = { _, _ -> }

    override fun bindItem(holder: VBHolder<AdapterHairStyleBinding>, position: Int, item: HairStyleBean) {
        val bean = item
        val vb = holder.binding
        vb.run {
            (rootContainer.layoutParams).height = context.screenWidth * 197 / 375

            loadCircleImage(img, bean.thumbnail, 10, false)

            tvName.text = bean.name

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
