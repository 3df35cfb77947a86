/*
 * On a tap in a style list, scrolls styleRecyclerView to the entry with the same id in the style
 * adapter, then selects the style through the activity.
 */
package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.databinding.ActivityStyleDesignBinding
import kotlin.jvm.internal.Lambda

internal class StyleItemSelectHandler(
    private val activity: StyleDesignActivity,
    private val binding: ActivityStyleDesignBinding
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(position: Any?, item: Any?) {
        val part = item as HairStyleBean
        // The loop does not stop at the first match, so with duplicate ids the last matching index
        // is the one scrolled to.
        activity.mDesignStyleAdapter.items.forEachIndexed { index, hairStyleBean ->
            if (hairStyleBean.id == part.id) {
                binding.styleRecyclerView.scrollToPosition(index)
            }
        }
        activity.selectStyle(part)
    }
}
