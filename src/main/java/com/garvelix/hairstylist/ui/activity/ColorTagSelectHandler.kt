/*
 * On any color-tag tap, reloads hair colors from the view model using the tag adapter's current
 * items; the position and item arguments are ignored.
 */
package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.viewmodel.StyleDesignViewModel
import kotlin.jvm.internal.Lambda

internal class ColorTagSelectHandler(private val activity: StyleDesignActivity) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(position: Any?, item: Any?) {
        activity.mViewModel.getHairColorList(activity.mDesignColorTagAdapter.items)
    }
}
