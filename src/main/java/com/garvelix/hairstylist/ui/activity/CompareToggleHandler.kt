/*
 * Removes a style from the comparison list and clears the matching compare flag in the style list.
 * The compare list is searched by equality and the style list by id; each side changes only if the
 * style is found there.
 */
package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import kotlin.jvm.internal.Lambda

internal class CompareToggleHandler(private val activity: StyleDesignActivity) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(position: Any?, item: Any?) {
        val part = item as HairStyleBean
        val index = activity.mDesignCompareAdapter.items.indexOf(part)
        if (index != -1) {
            activity.mDesignCompareAdapter.removeAt(index)
        }
        val toUnCompare = activity.mDesignStyleAdapter.items.map { it.id }.indexOf(part.id)
        toUnCompare.takeIf { it >= 0 }?.run {
            // toggleCompare runs on the style list's own entry, which may be a different object
            // from part.
            activity.mDesignStyleAdapter.items[this].toggleCompare()
            activity.mDesignStyleAdapter.notifyItemChanged(this)
        }
    }
}
