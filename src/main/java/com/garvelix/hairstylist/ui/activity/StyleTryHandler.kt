/*
 * Forwards a tapped style to the view model's collectStyle; position is ignored, and the item must
 * be a HairStyleBean or the cast throws.
 */
package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.viewmodel.StyleDesignViewModel
import kotlin.jvm.internal.Lambda

internal class StyleTryHandler(private val activity: StyleDesignActivity) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(position: Any?, item: Any?) {
        val part = item as HairStyleBean
        activity.mViewModel.collectStyle(part)
    }
}
