/*
 * Adapts a plain action into a dialog button listener that ignores the dialog and runs the action.
 */
package com.garvelix.hairstylist.app.ext

import com.afollestad.materialdialogs.MaterialDialog

internal class ShowMessageNegativeListener(
    private val negativeAction: () -> Unit
) : (MaterialDialog) -> Unit {

    override fun invoke(negativeDialog: MaterialDialog) {
        negativeAction.invoke()
    }
}
