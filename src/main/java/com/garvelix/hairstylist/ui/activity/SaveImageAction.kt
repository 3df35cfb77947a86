/*
 * Opens a full-screen preview of the currently shown image, with a download button handled by
 * PreviewClickListener.
 */
package com.garvelix.hairstylist.ui.activity

import cc.shinichi.library.ImagePreview

class SaveImageAction(private val activity: StyleDesignActivity) : Function0<Unit> {
    override fun invoke() {
        // Does nothing while no image is shown, since there is no url.
        activity.mViewModel.shownImage.value?.let { url ->
            val preview = ImagePreview.getInstance()
            preview.setContext(activity)
            preview.setIndex(0)
            preview.setImage(url)
            preview.setShowDownButton(true)
            preview.setBigImageLongClickListener { _, _, _ -> false }
            preview.setDownloadClickListener(PreviewClickListener(3, activity, url))
            preview.start()
        }
    }
}
