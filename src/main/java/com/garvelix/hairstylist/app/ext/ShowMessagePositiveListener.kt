/*
 * Adapts a plain action into a dialog button listener that ignores the dialog and runs the action.
 */
package com.garvelix.hairstylist.app.ext

import com.afollestad.materialdialogs.MaterialDialog

internal class ShowMessagePositiveListener(
    private val positiveAction: () -> Unit
) : (MaterialDialog) -> Unit {

    override fun invoke(positiveDialog: MaterialDialog) {
        positiveAction.invoke()
    }
}
