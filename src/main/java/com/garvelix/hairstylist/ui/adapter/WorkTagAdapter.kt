/*
 * Binds each tag's name to a text view. Taps go through clickNoRepeat with 500 and pass the bound
 * position and tag to onItemClick.
 */
package com.garvelix.hairstylist.ui.adapter

import com.garvelix.hairstylist.data.model.bean.TagBean
import com.garvelix.hairstylist.databinding.AdapterWorkTagBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

class WorkTagAdapter : BaseVbAdapter<TagBean, AdapterWorkTagBinding>() {
    override fun bindItem(
        holder: VBHolder<AdapterWorkTagBinding>,
        position: Int,
        item: TagBean
    ) {
        val binding = holder.binding
        binding.textView.text = item.name
        // The position passed on is the one captured when this row was bound.
        binding.textView.clickNoRepeat(500) {
            onItemClick.invoke(position, item)
        }

    }
}
