/*
 * Turns loaded tag groups into the flat style-tag list: a fixed entry with id -1 first, then each
 * group's tags in order. Intent preselection is applied, the list is submitted, and styles are
 * then requested for the adapter's items. A null list skips all of this.
 */
package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.data.model.bean.TagBean
import com.garvelix.hairstylist.data.model.bean.TagGroupBean
import com.garvelix.hairstylist.viewmodel.StyleDesignViewModel
import kotlin.jvm.internal.Lambda

internal class StyleTagsObserver(private val activity: StyleDesignActivity) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as ArrayList<TagGroupBean>?)?.run {
            val newList = mutableListOf<TagBean>()
            newList.add(TagBean(-1, -1, "我的收藏"))
            for (group in this) {
                newList.addAll(group.tags)
            }
            // Intent preselection applies to style tags only in style mode, the reverse of
            // ColorTagsObserver, so selectTagArray marks one tag list or the other.
            if (activity.isStyleMode()) {
                activity.intent?.getLongArrayExtra("selectTagArray")?.let {
                    for (item in newList) {
                        item.isSelect = it.contains(item.id)
                    }
                }
            }
            activity.mDesignStyleTagAdapter.submitList(newList)
            activity.mViewModel.getHairStyleList(activity.mDesignStyleTagAdapter.items)
        }
    }
}
