/*
 * Opens the more-style screen with flag false, passing the ids of the selected color tags and the
 * activity's style launcher.
 */
package com.garvelix.hairstylist.ui.activity

import navigation.AppNavigator

class ApplyColorTagsAction(private val activity: StyleDesignActivity) : Function0<Unit> {
    override fun invoke() {
        AppNavigator.startMoreStyle(
            activity, false,
            activity.mDesignColorTagAdapter.items.filter { it.isSelect }.map { it.id }.toLongArray(),
            activity.styleLauncher
        )
    }
}
