package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.app.ext.loadOriginalImage

class StyleDesignInitObserver4(private val activity: StyleDesignActivity) : Function1<String?, Unit> {
    override fun invoke(imageUrl: String?) {
        // A null URL leaves the current preview untouched.
        imageUrl?.let {
            // Clears any pan, zoom and rotation left from the last image before loading the new
            // one.
            activity.mBinding.previewImage.let { touchImageView ->
                touchImageView.matrix.reset()
                touchImageView.resetTransform()
                touchImageView.mode = 0
                touchImageView.startPoint.set(0F, 0F)
                touchImageView.midPoint.set(0F, 0F)
                touchImageView.degree = 0f
                touchImageView.updateLayout()
                touchImageView.invalidate()
            }
            // The action runs after the load and puts back the base image layer.
            activity.mBinding.previewImage.loadOriginalImage(it, action = StyleDesignInitObserver4Action(activity))
        }
    }

}
