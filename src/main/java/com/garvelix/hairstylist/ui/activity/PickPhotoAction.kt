/*
 * Starts the take-photo screen; its result comes back through the activity's color launcher.
 */
package com.garvelix.hairstylist.ui.activity

import navigation.AppNavigator

class PickPhotoAction(private val activity: StyleDesignActivity) : Function0<Unit> {
    override fun invoke() {
        AppNavigator.startTakePhoto(activity, activity.colorLauncher)
    }
}
