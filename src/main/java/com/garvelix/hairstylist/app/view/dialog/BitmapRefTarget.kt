/*
 * Receives a Glide bitmap load and stores the finished bitmap in the shared Ref.ObjectRef, so
 * whoever holds that ref can read the image once loading completes.
 */
package com.garvelix.hairstylist.app.view.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

class BitmapRefTarget(
    private val ref: Ref.ObjectRef<Bitmap?>,
    private val kind: Int
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(result: Bitmap, transition: Transition<in Bitmap>?) {
        when (kind) {
            // Overwrites any bitmap the ref already held.
            0 -> ref.element = result
            else -> ref.element = result
        }
    }

    /**
     * Clearing the load leaves the ref unchanged.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
