package com.garvelix.hairstylist.ui.activity

import preview.PreviewHolder

class SaveImageAction(private val activity: StyleDesignActivity) : Function0<Unit> {
    override fun invoke() {
        // Nothing opens while no image is shown.
        activity.viewModel.toastMessage.value?.let { url ->
            val preview = PreviewHolder.instance
            preview.setContext(activity)
            // Only one image is passed, so the index must be 0.
            preview.index = 0
            preview.setImage(url)
            preview.showDownButton = false
            preview.longClickListener = PreviewCallback(5)
            preview.clickListener = ActivityPreviewCallback(3, activity, url)
            preview.start()
        }
    }
}
