/*
 * Overlaps tag items: adapter position 0 gets a 10 dp left inset, and each later item a negative
 * 26 dp offset that draws it over its left neighbor.
 */
package com.garvelix.hairstylist.ui.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sdk.bridge.dp

class TagSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = if (parent.getChildAdapterPosition(view) != 0) -dp(26f) else dp(10f)
    }
}
