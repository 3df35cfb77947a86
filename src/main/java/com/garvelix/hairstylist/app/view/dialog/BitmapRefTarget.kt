package com.garvelix.hairstylist.app.view.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import kotlin.jvm.internal.Ref

/**
 * Stores the loaded bitmap into the shared ref; both kind values store the result the same way.
 */
class BitmapRefTarget(
    private val ref: Ref.ObjectRef<Bitmap?>,
    private val kind: Int
) : y0.b_2<Bitmap>() {
    override fun c(result: Bitmap?) {
        when (kind) {
            0 -> ref.element = result
            else -> ref.element = result
        }
    }

    /**
     * A failed load leaves the ref unchanged.
     */
    override fun j(errorDrawable: Drawable?) = Unit
}
