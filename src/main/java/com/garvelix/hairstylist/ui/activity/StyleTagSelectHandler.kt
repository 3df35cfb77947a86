/*
 * On any style-tag tap, reloads hair styles from the view model using the style tag adapter's
 * current items; position and item are ignored.
 */
package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.viewmodel.StyleDesignViewModel
import kotlin.jvm.internal.Lambda

internal class StyleTagSelectHandler(private val activity: StyleDesignActivity) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(position: Any?, item: Any?) {
        activity.mViewModel.getHairStyleList(activity.mDesignStyleTagAdapter.items)
    }
}
