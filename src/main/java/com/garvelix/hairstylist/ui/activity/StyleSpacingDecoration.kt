/*
 * Item decoration for the style list that adds a 10 dp left gap to every item except adapter
 * position 0, so spacing appears only between items.
 */
package com.garvelix.hairstylist.ui.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sdk.bridge.dp

class StyleSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = dp(10f)
        }
    }
}
