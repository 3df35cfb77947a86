/*
 * Forwards a tapped hair color to the view model's collectColor; position is ignored, and the item
 * must be a HairColorBean or the cast throws.
 */
package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.data.model.bean.HairColorBean
import com.garvelix.hairstylist.viewmodel.StyleDesignViewModel
import kotlin.jvm.internal.Lambda

internal class ColorTryHandler(private val activity: StyleDesignActivity) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(position: Any?, item: Any?) {
        val part = item as HairColorBean
        activity.mViewModel.collectColor(part)
    }
}
