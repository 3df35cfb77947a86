/*
 * getItemOffsets reserves a lineHeight band under each item, and onDraw paints the line across the
 * list's inner width inside that band; both skip the last item and any child without an adapter
 * position, so lines and gaps match.
 */
package com.garvelix.hairstylist.app.view.recyclerView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** A divider line of [colorRes], [lineHeight] px high, below every item but the last of a vertical list. */
class LineItemDecoration(context: Context, @ColorRes colorRes: Int, private val lineHeight: Int = 1) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, colorRes)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // state.itemCount is the count for this layout pass, so with 5 items positions 0 to 3 get
        // the gap and position 4 gets none.
        outRect.set(0, 0, 0, if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) lineHeight else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            // Adding translationY keeps the line under its item while the item animates.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY
            c.drawRect(left, top, right, top + lineHeight, paint)
        }
    }
}
