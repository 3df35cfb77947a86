/*
 * Binds hair styles chosen for comparison, each with a thumbnail, a selection tick and a delete
 * button. Delete taps go to methodDelete, and image taps go to the base item click.
 */
package com.garvelix.hairstylist.ui.adapter

import android.view.View
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadImage
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.databinding.AdapterDesignCompareBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder

class DesignCompareAdapter : BaseVbAdapter<HairStyleBean, AdapterDesignCompareBinding>() {

    var methodDelete: (Int, HairStyleBean) -> Unit = { _, _ -> }

    override fun bindItem(holder: VBHolder<AdapterDesignCompareBinding>, position: Int, item: HairStyleBean) {
        val vb = holder.binding
        vb.imgSelect.visibility = if (item.isSelect)
            View.VISIBLE else View.GONE

        loadImage(vb.img, item.thumbnail, false)

        // These use plain setOnClickListener rather than clickNoRepeat, so every tap calls back.
        vb.btnDelete.setOnClickListener { methodDelete(position, item) }
        vb.img.setOnClickListener { onItemClick(position, item) }
    }
}
