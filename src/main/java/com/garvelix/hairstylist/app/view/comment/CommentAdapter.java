/*
 * Shows a flat list of comment rows in a RecyclerView, where each row is a Level1Item, Level2Item
 * or FoldingItem and ListAdapter diffs each new list on its own. getItemViewType maps the row
 * class to a number, onCreateViewHolder inflates the layout and holder for that number, and
 * onBindViewHolder hands the row to the holder's bind. The activity, contentId and reduceBlock
 * given to the constructor are passed into the holders it creates, so actions from any row reach
 * the same callback.
 */
package com.garvelix.hairstylist.app.view.comment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.garvelix.hairstylist.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.garvelix.hairstylist.app.view.comment.logic.CommentAction;

public final class CommentAdapter extends ListAdapter<CommentItem, VH> {

    public final FragmentActivity activity;
    public final long contentId;
    /**
     * Callback for CommentAction values; the adapter only stores it and forwards it to each holder
     * it builds.
     */
    public final Function1<? super CommentAction, Unit> reduceBlock;

    public CommentAdapter(FragmentActivity activity, long contentId, Function1<? super CommentAction, Unit> function1) {
        super(new DiffUtil.ItemCallback<CommentItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull CommentItem oldItem, @NonNull CommentItem newItem) {
                // Rows are the same item when ids match; FoldingItem derives its id from parentId,
                // page and replyCount, so a folding row with a new page counts as a different
                // item.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull CommentItem oldItem, @NonNull CommentItem newItem) {
                Level1Item level1Item1 = null;
                // Rows of different classes never have the same contents, and this check also
                // ensures newItem matches whichever branch is taken below.
                if (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) return false;

                // Each branch falls back to the class's equals; for Level1Item and Level2Item that
                // includes isShake, so flipping it makes DiffUtil rebind the row.
                if (oldItem instanceof Level1Item oldLevel1Item) {
                    Level1Item newLevel1Item = null;
                    if(newItem instanceof Level1Item) {
                        newLevel1Item = (Level1Item) newItem;
                    }
                    return Intrinsics.areEqual(oldLevel1Item, newLevel1Item);
                } else if (oldItem instanceof Level2Item oldLevel2Item) {

                    Level2Item newLevel2Item = null;
                    if(newItem instanceof Level2Item) {
                        newLevel2Item = (Level2Item) newItem;
                    }
                    return Intrinsics.areEqual(oldLevel2Item, newLevel2Item);


                } else if (oldItem instanceof FoldingItem oldFoldingItem) {

                    FoldingItem newFoldingItem = null;
                    if(newItem instanceof FoldingItem) {
                        newFoldingItem = (FoldingItem) newItem;
                    }
                    return Intrinsics.areEqual(oldFoldingItem, newFoldingItem);

                } else {
                    // Any other row class counts as unchanged, because this compares the same null
                    // variable with itself and yields true.
                    return Intrinsics.areEqual(level1Item1, level1Item1);
                }
            }
        });
        this.activity = activity;
        this.contentId = contentId;
        this.reduceBlock = function1;
    }

    @Override
    public int getItemViewType(int position) {
        // Level1Item gives 0, Level2Item gives 1, and every other row, FoldingItem included, gives
        // 2; these numbers must agree with the branches in onCreateViewHolder.
        CommentItem item = getItem(position);
        if (item instanceof Level1Item)
            return 0;
        else if (item instanceof Level2Item)
            return 1;
        else
            return 2;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        VH viewHolder;
        // Types 0 and 1 get holders that also receive the activity and contentId; type 2 and any
        // other unmatched number reach the final FoldingVH branch.
        if (viewType == 0) {
            viewHolder = new Level1VH(activity, contentId, inflate.inflate(R.layout.adapter_comment_level_1, parent, false), reduceBlock);
        } else if (viewType == 1) {
            viewHolder = new Level2VH(activity, contentId, inflate.inflate(R.layout.adapter_comment_level_2, parent, false), reduceBlock);
        } else if (viewType == 3) {
            viewHolder = new LoadingVH(inflate.inflate(
                    R.layout.item_comment_loading, parent, false), reduceBlock);
        } else {
            viewHolder = new FoldingVH(inflate.inflate(R.layout.adapter_comment_folding, parent, false), reduceBlock);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(getItem(position));
    }


}
