/*
 * Abstract base for the comment-list holders: it keeps the adapter's reduceBlock so subclasses can
 * send CommentAction values. Each subclass fills its views in bind, which the adapter calls on
 * every bind pass.
 */
package com.garvelix.hairstylist.app.view.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.garvelix.hairstylist.app.view.comment.logic.CommentAction;

public abstract class VH extends RecyclerView.ViewHolder {
    public final Function1<? super CommentAction, Unit> reduceBlock;


    public VH(View view, Function1<? super CommentAction, Unit> function1) {
        super(view);
        Intrinsics.checkNotNullParameter(function1, "reduceBlock");
        this.reduceBlock = function1;
    }

    public abstract void bind(CommentItem item);
}
