package com.garvelix.hairstylist.ui.activity

/**
 * Shows the face photo in the preview, then asks the view model for the hair face data.
 */
class ImagePathObserver(private val activity: StyleDesignActivity) : Function1<String, Unit> {
    override fun invoke(imagePath: String) {
        // The path is set before the request, so the preview shows first.
        activity.mViewModel.shownImage.value = imagePath
        activity.mViewModel.getHairFace()
    }
}
