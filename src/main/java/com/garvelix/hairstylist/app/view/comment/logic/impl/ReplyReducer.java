package com.garvelix.hairstylist.app.view.comment.logic.impl;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import q8.Lazy;
import kotlin.jvm.functions.Function2;

/**
 * Reply action; it holds the activity and has no equals override, so each instance is distinct,
 * unlike the fold and expand actions.
 */
public final class ReplyReducer implements g5.CommentAction {

    public final Lazy mapper$delegate = kotlin.a.d(ReplyReducer$mapper$2.INSTANCE);

    public final FragmentActivity activity;
    public final long parentId;
    /**
     * Both activity and commentItem are required non-null; parentId is unchecked.
     */
    public final com.garvelix.hairstylist.app.view.comment.CommentItem commentItem;

    public ReplyReducer(FragmentActivity activity, long parentId, com.garvelix.hairstylist.app.view.comment.CommentItem commentItem) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(commentItem, "commentItem");
        this.activity = activity;
        this.parentId = parentId;
        this.commentItem = commentItem;
    }

    public final Function2 reduce = new ReplyReducer$reduce$1(this, null);

    @Override
    public Function2 getReduce() {
        return reduce;
    }
}
