/*
 * Moves the comment list after an update. When scrollToTop is set, it goes to the top. Otherwise,
 * when the action is a fold, it goes to the row of the folded entry in the adapter's current list.
 * Any other action leaves the list where it is.
 */
package com.garvelix.hairstylist.app.view.dialog;

import androidx.recyclerview.widget.ListAdapter;

import com.garvelix.hairstylist.app.view.comment.logic.impl.FoldReducer;
import com.garvelix.hairstylist.databinding.DialogBottomSheetCommentBinding;

import java.util.List;

import com.garvelix.hairstylist.app.view.comment.logic.CommentAction;

public final class ScrollToTopRunnable implements Runnable {
    public final DialogBottomSheetCommentBinding binding;
    public final CommentAction item;
    public final CommentBottomSheetDialog dialog;
    public final boolean scrollToTop;

    public ScrollToTopRunnable(boolean scrollToTop, DialogBottomSheetCommentBinding binding,
                               CommentAction item, CommentBottomSheetDialog dialog) {
        this.scrollToTop = scrollToTop;
        this.binding = binding;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (this.scrollToTop) {
            this.binding.commentList.scrollToPosition(0);
        } else if (this.item instanceof FoldReducer) {
            ListAdapter commentAdapter;
            CommentBottomSheetDialog dialog = this.dialog;
            // The adapter's current list is what the list shows, so its indices match RecyclerView
            // positions.
            commentAdapter = dialog.mCommentAdapter;
            int i;
            List<Object> currentList = commentAdapter.getCurrentList();
            // indexOf compares with equals and returns the position of the first match.
            i = currentList.indexOf(((FoldReducer) this.item).folding);
            this.binding.commentList.scrollToPosition(i);
        }
    }
}
