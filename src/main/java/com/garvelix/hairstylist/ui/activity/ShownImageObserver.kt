/*
 * Loads each non-null shown image URL into the preview. Before loading, it resets the pinch view's
 * user matrix, animations and pinch mode so the new image starts untransformed, with
 * ShownImageLoadedAction run once the image loads.
 */
package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.app.ext.loadOriginalImage

class ShownImageObserver(private val activity: StyleDesignActivity) : Function1<String?, Unit> {
    override fun invoke(imageUrl: String?) {
        // A null URL leaves the preview unchanged.
        imageUrl?.let {
            activity.mBinding.previewImage.let { touchImageView ->
                touchImageView.userMatrix.reset()
                touchImageView.cancelAnimations()
                touchImageView.pinchMode = 0
                touchImageView.onTransformChanged()
                touchImageView.invalidate()
            }
            activity.mBinding.previewImage.loadOriginalImage(it, action = ShownImageLoadedAction(activity))
        }
    }

}
