/*
 * Binds selectable tag chips, padding short names with spaces and keeping selection single within
 * each groupId on click; each click refreshes the rows it changed and then passes the position and
 * item to onItemClick.
 */
package com.garvelix.hairstylist.ui.adapter

import com.garvelix.hairstylist.data.model.bean.TagBean
import com.garvelix.hairstylist.databinding.AdapterDesignTagBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

/**
 * No load-more: a BRVAH 4 adapter has none of its own (QuickAdapterHelper adds it).
 */
class DesignTagAdapter : BaseVbAdapter<TagBean, AdapterDesignTagBinding>() {

    override fun bindItem(holder: VBHolder<AdapterDesignTagBinding>, position: Int, item: TagBean) {
        val bean = item
        val vb = holder.binding
        vb.run {
            tvTag.isSelected = bean.isSelect

            // two- and three-character names get extra spacing
            var str = bean.name
            if (str.length == 2) {
                // Replacing the empty string inserts the padding before, between and after every
                // character, so "ab" becomes four spaces, a, four spaces, b, four spaces.
                str = str.replace("", "    ")
            } else if (str.length == 3) {
                str = str.replace("", "  ")
            }

            tvTag.text = str

            tvTag.clickNoRepeat(500L) {
                // 分组单选
                items.forEachIndexed { index, item ->
                    if (item.groupId == bean.groupId && item.id != bean.id && item.isSelect) {
                        item.toggleSelect()
                        notifyItemChanged(index)
                    }
                }

                bean.toggleSelect()
                notifyItemChanged(position)

                // Runs after both refreshes, so the listener sees bean with its already toggled
                // state.
                onItemClick.invoke(position, bean)
            }
        }
    }
}
