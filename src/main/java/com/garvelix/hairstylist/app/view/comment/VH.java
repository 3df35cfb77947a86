package com.garvelix.hairstylist.app.view.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import y8.l_2;

/**
 * Base holder; every row holder keeps the reduceBlock callback passed from the adapter.
 */
public abstract class VH extends RecyclerView.ViewHolder {
    public final l_2 reduceBlock;


    public VH(View view, l_2 function1) {
        super(view);
        Intrinsics.checkNotNullParameter(function1, "reduceBlock");
        this.reduceBlock = function1;
    }

    /**
     * Called from onBindViewHolder with the item at the bound position.
     */
    public abstract void bind(CommentItem item);
}
