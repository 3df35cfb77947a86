/*
 * Passes a tapped HairStyleBean straight to activity.selectStyle without scrolling, unlike
 * StyleItemSelectHandler; position is ignored.
 */
package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import kotlin.jvm.internal.Lambda

internal class StyleSelectHandler(private val activity: StyleDesignActivity) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(position: Any?, item: Any?) {
        val part = item as HairStyleBean
        activity.selectStyle(part)
    }
}
