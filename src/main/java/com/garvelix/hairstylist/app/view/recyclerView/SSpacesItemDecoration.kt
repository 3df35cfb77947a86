/*
 * Pads items in a vertical staggered grid: full spacing on each outer edge, and half of it on the
 * inner edge between columns.
 */
package com.garvelix.hairstylist.app.view.recyclerView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * @param spacing 左右间隔
 * 垂直布局、水平方向左右有spacing间隔
 */
class SSpacesItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.getChildAdapterPosition(view)
        outRect.left = spacing
        outRect.right = spacing
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = layoutParams.spanIndex
        // 两列之间的内侧只留一半间隔
        val l = spacing / 2
        // Example with spacing 10: span 0 gets left 10 and right 5, and any other span gets left 5
        // and right 10. An odd 7 halves to 3.
        if (spanIndex == 0) {
            outRect.right = l
        } else {
            outRect.left = l
        }
    }
}
