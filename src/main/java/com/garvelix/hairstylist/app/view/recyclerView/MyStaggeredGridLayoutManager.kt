package com.garvelix.hairstylist.app.view.recyclerView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Two-column vertical staggered grid for the picture feeds. A layout pass that meets an item count
 * changed under it (paging appends while the grid lays out) is dropped instead of crashing; the next
 * pass lays out the new data.
 */
class MyStaggeredGridLayoutManager(spanCount: Int = 2, orientation: Int = VERTICAL) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // Only IndexOutOfBoundsException is caught, and the pass is left as far as it got. Any
            // other exception still propagates.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
