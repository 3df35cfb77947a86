package com.garvelix.hairstylist.ui.activity

/**
 * Shows the given text through toastMessage, then asks the view model for the hair face data.
 */
class StyleDesignInitObserver3(private val activity: StyleDesignActivity) : Function1<String, Unit> {
    override fun invoke(title: String) {
        activity.mViewModel.toastMessage.value = title
        activity.mViewModel.getHairFace()
    }
}
