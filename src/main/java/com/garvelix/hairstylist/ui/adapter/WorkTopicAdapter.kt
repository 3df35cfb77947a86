/*
 * Shows each tag's name with a "#" in front. Taps go through clickNoRepeat with 500 and pass the
 * bound position and tag to onItemClick.
 */
package com.garvelix.hairstylist.ui.adapter

import com.garvelix.hairstylist.data.model.bean.TagBean
import com.garvelix.hairstylist.databinding.AdapterWorkTopicBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

class WorkTopicAdapter : BaseVbAdapter<TagBean, AdapterWorkTopicBinding>() {
    override fun bindItem(
        holder: VBHolder<AdapterWorkTopicBinding>,
        position: Int,
        item: TagBean
    ) {
        val binding = holder.binding
        // Only the shown text gets the "#". The TagBean passed to onItemClick is not changed.
        binding.textView.text = "#${item.name}"
        binding.textView.clickNoRepeat(500) {
            onItemClick.invoke(position, item)
        }

    }
}
