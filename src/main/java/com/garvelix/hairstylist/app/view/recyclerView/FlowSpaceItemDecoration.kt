package com.garvelix.hairstylist.app.view.recyclerView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the tag lists laid out by [FlowLayoutManager]: [space] px after each item in a row and,
 * when [rowSpace] is set, [space] px below each row.
 */
class FlowSpaceItemDecoration(private val space: Int, private val rowSpace: Boolean) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // FlowLayoutManager measures decorated sizes, so this right space counts in the row width
        // and can wrap a row's last item early.
        outRect.set(0, 0, space, if (rowSpace) space else 0)
    }
}
