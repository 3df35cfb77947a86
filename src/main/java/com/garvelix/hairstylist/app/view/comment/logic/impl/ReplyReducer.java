/*
 * Reply action built from an activity, a parent comment id and a comment item. Its reduce function
 * comes from ReplyReducerReduceKt, and it holds a lazily created CommentEntityMapper.
 */
package com.garvelix.hairstylist.app.view.comment.logic.impl;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

public final class ReplyReducer implements com.garvelix.hairstylist.app.view.comment.logic.CommentAction {

    /**
     * kotlin.lazy defers creating the mapper until getMapper is first called, then reuses the same
     * instance.
     */
    public final Lazy mapper$delegate = LazyKt.lazy(MapperFactory.INSTANCE);

    public final CommentEntityMapper getMapper() {
        return (CommentEntityMapper) mapper$delegate.getValue();
    }

    public final FragmentActivity activity;
    public final long parentId;
    public final com.garvelix.hairstylist.app.view.comment.CommentItem commentItem;

    public ReplyReducer(FragmentActivity activity, long parentId, com.garvelix.hairstylist.app.view.comment.CommentItem commentItem) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(commentItem, "commentItem");
        this.activity = activity;
        this.parentId = parentId;
        this.commentItem = commentItem;
    }

    /**
     * Created during field initialization, before the constructor assigns activity, parentId and
     * commentItem. Those fields are still unset (parentId is 0) when reduceAction receives this.
     * With no equals override, two ReplyReducers are equal only if they are the same instance.
     */
    public final Function2 reduce = ReplyReducerReduceKt.reduceAction(this);

    @Override
    public Function2 getReduce() {
        return reduce;
    }
}
