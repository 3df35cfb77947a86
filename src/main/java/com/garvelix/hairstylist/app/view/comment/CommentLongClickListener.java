/*
 * Opens a CommentHandleBottomDialog when a comment row is long-pressed, passing the row's user
 * name, text, content id, comment id and delete permission, plus a delete action chosen by comment
 * level. The type given at construction picks both the view-holder cast and the delete action. The
 * dialog is shown through the holder's activity.
 */
package com.garvelix.hairstylist.app.view.comment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.garvelix.hairstylist.app.view.dialog.CommentHandleBottomDialog;

public final class CommentLongClickListener implements View.OnLongClickListener {

    public final CommentItem item;
    public final VH viewHolder;
    public final int type;

    /**
     *
     * @param type 0 for a level-1 comment view holder, any other value for a level-2 one
     */
    public CommentLongClickListener(CommentItem item,VH viewHolder,int type) {
        this.type = type;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean result;
        switch (type){
            case 0:{
                CommentItem levelItem = item;
                // The cast assumes type 0 was paired with a Level1VH; any other holder class
                // throws ClassCastException here.
                Level1VH level1VH = (Level1VH) viewHolder;
                int level = Level1VH.LEVEL;
                Intrinsics.checkNotNullParameter(levelItem, "$item");
                Intrinsics.checkNotNullParameter(level1VH, "this$0");
                CommentHandleBottomDialog bottomDialog = new CommentHandleBottomDialog(levelItem.getUserName().toString(), levelItem.getContent().toString(), levelItem.getContentId(), levelItem.getId(), levelItem.isCanDelete(), Level1DeleteActionKt.getLevel1DeleteAction());
                bottomDialog.show(level1VH.activity.getSupportFragmentManager(), "tag");
                // Returning true consumes the long press, so Android does not also deliver a click
                // for it.
                result = true;
                break;
            }
            default:{
                CommentItem levelItem = item;
                // Requires a Level2VH holder; any other holder class throws ClassCastException
                // here.
                Level2VH level2VH = (Level2VH)viewHolder;
                int level = Level2VH.LEVEL;
                Intrinsics.checkNotNullParameter(levelItem, "$item");
                Intrinsics.checkNotNullParameter(level2VH, "this$0");
                CommentHandleBottomDialog bottomDialog = new CommentHandleBottomDialog(levelItem.getUserName().toString(), levelItem.getContent().toString(), levelItem.getContentId(), levelItem.getId(), levelItem.isCanDelete(), Level2DeleteActionKt.getLevel2DeleteAction());
                bottomDialog.show(level2VH.activity.getSupportFragmentManager(), "tag");
                result = true;
                break;
            }
        }
        return  result;
    }

}
