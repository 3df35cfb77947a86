package com.garvelix.hairstylist.ui.activity;

/**
 * Drag listener of the work images; the moves themselves go through the adapter, so it does nothing.
 */
public final class DragListener implements com.chad.library.adapter.base.dragswipe.listener.OnItemDragListener {
    @Override
    public void onItemDragStart(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int pos) {
    }

    @Override
    public void onItemDragMoving(androidx.recyclerview.widget.RecyclerView.ViewHolder source, int from, androidx.recyclerview.widget.RecyclerView.ViewHolder target, int to) {
    }

    @Override
    public void onItemDragEnd(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int pos) {
    }
}
