package image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garvelix.hairstylist.ui.activity.StyleDesignActivity

/**
 * A Glide target that hands a loaded bitmap to a screen; [kind] 4: the foreground layer of the style
 * design preview (drawn over the image at the colour ratio's alpha).
 */
class ActivityBitmapTarget(private val activity: StyleDesignActivity, private val kind: Int) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Only kind 4 is handled. A finishing screen is skipped so a late load does not touch its
        // views.
        if (kind == 4 && !activity.isFinishing) activity.mBinding.previewImage.setForeground(resource)
    }

    /**
     * Nothing is undone on clear; the preview keeps the foreground last set.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
