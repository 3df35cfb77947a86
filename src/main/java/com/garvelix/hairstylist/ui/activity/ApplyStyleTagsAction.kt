/*
 * Opens the more-style screen with flag true, passing the ids of the selected style tags and the
 * activity's style launcher.
 */
package com.garvelix.hairstylist.ui.activity

import navigation.AppNavigator

class ApplyStyleTagsAction(private val activity: StyleDesignActivity) : Function0<Unit> {
    override fun invoke() {
        AppNavigator.startMoreStyle(
            activity, true,
            activity.mDesignStyleTagAdapter.items.filter { it.isSelect }.map { it.id }.toLongArray(),
            activity.styleLauncher
        )
    }
}
