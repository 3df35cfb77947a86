/*
 * ItemTouchHelper callback that picks drag and swipe directions from the RecyclerView's layout
 * manager and its orientation, and fades items as they are swiped. swipeEnabled and dragEnabled
 * decide whether swipe and long-press drag gestures can start. onMove returns false and onSwiped
 * does nothing, so these gestures change no adapter data here.
 */
package app.swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeCallback extends ItemTouchHelper.Callback {
    public boolean swipeEnabled;
    public boolean dragEnabled;

    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        int swipeFlags;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager is tested first because it extends LinearLayoutManager and would
        // otherwise take the list branch.
        if (layoutManager instanceof GridLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            // In ItemTouchHelper's direction bits, UP is 1, DOWN 2, LEFT 4 and RIGHT 8. So 15
            // drags in all four directions, 3 means up and down, and 12 means left and right. A
            // horizontal grid (orientation 0) swipes vertically; a vertical grid swipes sideways.
            dragFlags = 15;
            if (orientation == 0) {
                swipeFlags = 3;
            } else {
                swipeFlags = 12;
            }
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == 0) {
                // A horizontal list drags along its axis and swipes across it; a vertical list
                // does the reverse.
                dragFlags = 12;
                swipeFlags = 3;
            } else {
                swipeFlags = 12;
                dragFlags = 3;
            }
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        } else {
            // Any other layout manager, or none at all, gets no drag or swipe directions.
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        }
    }

    public final boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    public final boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // While swiping, fade the item out in proportion to the distance moved across the list
        if (actionState == 1) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            float alpha = 1.0F;
            if (layoutManager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                if (orientation == 0) {
                    // For example, an item 200 pixels high in a horizontal list that has moved 50
                    // pixels vertically gets an alpha of 1 - 50/200 = 0.75.
                    alpha = 1.0F - (Math.abs(dY) / (float) viewHolder.itemView.getHeight());
                } else if (orientation == 1) {
                    alpha = 1.0F - (Math.abs(dX) / (float) viewHolder.itemView.getWidth());
                }
            }
            viewHolder.itemView.setAlpha(alpha);
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false tells the helper that no move took place.
        return false;
    }

    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
