/*
 * Shows related style items as rounded thumbnails sized to fit four across, with a marker on the
 * selected one. Tapping an item keeps at most one item selected, refreshes the rows that changed
 * and reports the tapped item.
 */
package com.garvelix.hairstylist.ui.adapter

import android.content.res.Resources
import android.view.View
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import com.garvelix.hairstylist.data.model.bean.StyleSimpleBean
import com.garvelix.hairstylist.databinding.AdapterWorkRelateBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.teltator.jetpackmvvm.ext.util.screenWidth

class WorkRelateAdapter : BaseVbAdapter<StyleSimpleBean, AdapterWorkRelateBinding>() {
    override fun bindItem(
        holder: VBHolder<AdapterWorkRelateBinding>,
        position: Int,
        item: StyleSimpleBean
    ) {
        val binding = holder.binding
        // a quarter of the screen width left after 117dp of spacing
        binding.image.layoutParams.width =
            ((context.screenWidth - Resources.getSystem().displayMetrics.density * 117F) / 4).toInt()
        binding.selectImage.visibility = if (item.isSelect) View.VISIBLE else View.GONE
        item.url?.let { url ->
            loadCircleImage(binding.image, url, 5, true)
        }
        binding.image.clickNoRepeat(500) {
            // The position was captured at bind time, so it is checked against the current list
            // before indexing.
            if (position < items.size) {
                val bean = items
                val styleSimpleBean = bean[position]
                // single selection: clear any other selected item first
                if (!styleSimpleBean.isSelect) {
                    bean.forEachIndexed { index, bean ->
                        if (bean.isSelect) {
                            bean.toggleSelect()
                            notifyItemChanged(index)
                        }
                    }
                }
                // Tapping the item that is already selected turns it off, leaving nothing
                // selected. Example: with A selected, tapping B clears A, refreshes row 0, then
                // selects B and refreshes row 1.
                styleSimpleBean.toggleSelect()
                notifyItemChanged(position)
                // The listener gets the bean after its toggle, so isSelect already holds the new
                // state.
                onItemClick.invoke(position, styleSimpleBean)
            }
        }

    }
}
