/*
 * Turns loaded tag groups into the flat color-tag list: a fixed entry with id -1 comes first, then
 * each group's tags in order. Tags preselected through the intent are marked, the list is
 * submitted, and colors are then requested for the adapter's items. A null list skips all of this.
 */
package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.data.model.bean.TagBean
import com.garvelix.hairstylist.data.model.bean.TagGroupBean
import com.garvelix.hairstylist.viewmodel.StyleDesignViewModel
import kotlin.jvm.internal.Lambda

internal class ColorTagsObserver(private val activity: StyleDesignActivity) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as ArrayList<TagGroupBean>?)?.run {
            val newList = mutableListOf<TagBean>()
            newList.add(TagBean(-1, -1, "我的收藏"))
            for (group in this) {
                newList.addAll(group.tags)
            }
            // Intent preselection applies to color tags only outside style mode; StyleTagsObserver
            // handles the style-mode case.
            if (!activity.isStyleMode()) {
                // Each tag, including the -1 entry, gets isSelect from whether its id is in
                // selectTagArray; if the extra is absent, flags are left as they are.
                activity.intent?.getLongArrayExtra("selectTagArray")?.let {
                    for (item in newList) {
                        item.isSelect = it.contains(item.id)
                    }
                }
            }
            activity.mDesignColorTagAdapter.submitList(newList)
            activity.mViewModel.getHairColorList(activity.mDesignColorTagAdapter.items)
        }
    }
}
