/*
 * Runs after the shown image has loaded: it clears the preview's foreground and, when the try
 * result has a base image, loads that image at original size into a BitmapLoadTarget.
 */
package com.garvelix.hairstylist.ui.activity

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

class ShownImageLoadedAction(private val activity: StyleDesignActivity) : Function0<Unit> {
    override fun invoke() {
        // The cast selects the Bitmap overload of setForeground for the null argument.
        activity.mBinding.previewImage.setForeground(null as Bitmap?)
        activity.mViewModel.tryResult.value?.baseImg?.let {
            Glide.with(activity)
                .asBitmap()
                .load(it)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(BitmapLoadTarget())
        }
    }
}
