/*
 * Posted scroll action for the work detail's comment list: it either jumps to the top or, for a
 * fold action, to the position of the entry held in that action's folding field. Any other action
 * scrolls nothing. The activity's comment adapter must be set by the time it runs.
 */
package com.garvelix.hairstylist.ui.activity;

import androidx.recyclerview.widget.ListAdapter;

import com.garvelix.hairstylist.app.view.comment.logic.impl.FoldReducer;
import com.garvelix.hairstylist.databinding.ActivityWorkDetailBinding;

import com.garvelix.hairstylist.app.view.comment.logic.CommentAction;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToCommentRunnable implements Runnable {
    public final ActivityWorkDetailBinding binding;
    public final CommentAction item;
    public final WorkDetailActivity activity;
    public final boolean scrollToTop;

    public ScrollToCommentRunnable(boolean z, ActivityWorkDetailBinding activityWorkDetailBinding, CommentAction commentAction, WorkDetailActivity workDetailActivity) {
        this.scrollToTop = z;
        this.binding = activityWorkDetailBinding;
        this.item = commentAction;
        this.activity = workDetailActivity;
    }

    @Override
    public final void run() {
        if (this.scrollToTop) {
            this.binding.recyclerView.scrollToPosition(0);
        } else {
            CommentAction commentAction = this.item;
            if (commentAction instanceof FoldReducer) {
                ListAdapter<?, ?> listAdapter = activity.commentAdapter;
                if (listAdapter != null) {
                    // The position comes from the adapter's current list; when the entry is not in
                    // that list, indexOf gives -1.
                    this.binding.recyclerView.scrollToPosition(listAdapter.getCurrentList().indexOf(((FoldReducer) commentAction).folding));
                } else {
                    // An unset comment adapter raises Kotlin's uninitialized-property exception
                    // here, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mCommentAdapter");
                    throw null;
                }
            }
        }
    }
}
