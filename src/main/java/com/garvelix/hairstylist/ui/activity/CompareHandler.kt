/*
 * Toggles a tapped style in or out of the comparison list. It copies the compare adapter's items,
 * removes the style by id or appends it, submits the new list, then flips the style's compare flag
 * and redraws its row in the style list.
 */
package com.garvelix.hairstylist.ui.activity

import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import kotlin.jvm.internal.Lambda

internal class CompareHandler(private val activity: StyleDesignActivity) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(position: Any?, item: Any?) {
        val index = position as Int
        val part = item as HairStyleBean
        val newList = mutableListOf<HairStyleBean>()
        newList.addAll(activity.mDesignCompareAdapter.items)
        if (part.isCompare) {
            // Removal matches by id, not by identity, so an entry equal in id but a different
            // object is also removed.
            newList.removeAll { it.id == part.id }
            activity.submitCompareList(newList)
        } else {
            // At most three styles can be compared at once
            if (activity.mDesignCompareAdapter.itemCount >= 3) {
                ToastUtils.showToast("请先删除已有的对比发型")
                // Returning here skips toggleCompare and the row refresh, so the style's flag
                // stays unset when the list is full.
                return
            }
            newList.add(part)
            activity.submitCompareList(newList)
        }
        // The flag is flipped after the list update in both branches, keeping isCompare in step
        // with the submitted list.
        part.toggleCompare()
        activity.mDesignStyleAdapter.notifyItemChanged(index)
    }
}
