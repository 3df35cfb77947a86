/*
 * Applies each new color ratio as the alpha of the preview image's foreground layer.
 */
package com.garvelix.hairstylist.ui.activity

class ColorRatioObserver(private val activity: StyleDesignActivity) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        activity.mBinding.previewImage.setForegroundAlpha(value)
    }

}
