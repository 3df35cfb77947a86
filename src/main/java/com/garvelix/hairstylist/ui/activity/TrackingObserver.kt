/*
 * Switches the preview between the adjusted try result and a fresh hair try as the tracking flag
 * changes.
 */
package com.garvelix.hairstylist.ui.activity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.garvelix.hairstylist.app.ext.loadPinchImage
import image.ActivityBitmapTarget

class TrackingObserver(private val activity: StyleDesignActivity) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // When true and the try result has both adjust and baseImg, any running try job is
        // cancelled, adjust goes into the pinch preview, and baseImg is loaded at original size
        // into an ActivityBitmapTarget; otherwise nothing happens.
        if (value) {
            activity.mViewModel.tryResult.value?.let { trySource ->
                trySource.adjust
            }?.let { resultUrl ->
                activity.mViewModel.tryResult.value?.baseImg?.let { originalPicUrl ->
                    activity.mViewModel.tryJob?.cancel()
                    activity.mBinding.previewImage.loadPinchImage(resultUrl)
                    Glide.with(activity)
                        .asBitmap()
                        .load(originalPicUrl)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(ActivityBitmapTarget(activity, 4))
                }
            }
        } else {
            // A false value requests a new hair try.
            activity.requestHairTry()
        }
    }

}
