package com.garvelix.hairstylist.app.view.recyclerView

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Smooth scroller that stops with the target item at the top (start) of the list. */
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    /**
     * Both axes snap to start, so the scroller works in vertical and horizontal lists.
     */
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
