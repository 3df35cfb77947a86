package com.garvelix.hairstylist.app.view.imageView

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Taps of a PinchImageView: a confirmed single tap goes to its click listener and a long press to
 * its long-click listener (the view keeps both instead of passing them to View).
 */
class GestureListener(private val view: PinchImageView) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true on down lets the detector go on to report single taps and long presses.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        view.clickListener?.onClick(view)
        // Reports the tap as not consumed when there is no click listener.
        return view.clickListener != null
    }

    override fun onLongPress(e: MotionEvent) {
        // no long press while a pinch or a stroke is going on
        if (view.pinchMode == 0 || view.pinchMode == 1) {
            view.longClickListener?.onLongClick(view)
        }
    }
}
