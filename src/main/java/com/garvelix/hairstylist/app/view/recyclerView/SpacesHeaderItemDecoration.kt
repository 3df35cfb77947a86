/*
 * Uses the same column spacing as the plain staggered decoration, except that the item at adapter
 * position 0 gets no offsets at all and every other item also gets headerBottomSpacing below it.
 */
package com.garvelix.hairstylist.app.view.recyclerView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * @param spacing 左右间隔
 * @param headerBottomSpacing 除第一项外各项的下方间隔
 * RecyclerView item.position==0不设间隔
 * 垂直布局、水平方向左右有spacing间隔
 */
class SpacesHeaderItemDecoration(private val spacing: Int, private val headerBottomSpacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        when (position) {
            // Returning here leaves outRect untouched, so the header gets no padding. NO_POSITION
            // (-1) still takes the else branch.
            0 -> return
            else -> {
                outRect.left = spacing
                outRect.right = spacing
                outRect.bottom = headerBottomSpacing
                // The cast requires a StaggeredGridLayoutManager on the RecyclerView; any other
                // layout params throw ClassCastException.
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanIndex = layoutParams.spanIndex
                // 两列之间的内侧只留一半间隔
                val l = spacing / 2
                if (spanIndex == 0) {
                    outRect.right = l
                } else {
                    outRect.left = l
                }
            }
        }
    }
}
