package com.garvelix.hairstylist.app.view.recyclerView

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items (tags) out left to right, wrapping into a new row when the width is used up; rows
 * stack downwards. With [orientation] RecyclerView.VERTICAL the rows scroll when they are taller
 * than the list, otherwise the list wraps to the rows' height (the tag lists inside detail pages).
 * The lists are short, so every item is laid out.
 */
class FlowLayoutManager(private val orientation: Int = RecyclerView.HORIZONTAL) : RecyclerView.LayoutManager() {

    private var scrollOffset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every pass starts over: all views are scrapped and every item is laid out again.
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            scrollOffset = 0
            contentHeight = 0
            return
        }
        val maxRight = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until itemCount) {
            val child: View = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
            // A row wraps only once it holds an item, so an item wider than the row sits alone on
            // its own row and overflows it.
            if (x + w > maxRight && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            // Positions are content coordinates shifted by scrollOffset, so a relayout keeps the
            // current scroll.
            layoutDecoratedWithMargins(child, x, y - scrollOffset, x + w, y + h - scrollOffset)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        contentHeight = y + rowHeight + paddingBottom
        // Clamps the offset when the content shrinks. For example, content 500 and height 300
        // allow an offset of at most 200.
        scrollOffset = scrollOffset.coerceIn(0, maxOf(0, contentHeight - height))
    }

    override fun canScrollVertically(): Boolean = orientation == RecyclerView.VERTICAL

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val max = maxOf(0, contentHeight - height)
        // Example: offset 150, max 200, dy 80 gives 230, which clamps to 200, so 50 is consumed.
        val consumed = (scrollOffset + dy).coerceIn(0, max) - scrollOffset
        scrollOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
