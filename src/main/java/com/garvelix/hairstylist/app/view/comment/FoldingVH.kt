/*
 * Binds a fold/expand row in the comment list: it shows the row's text, hides the whole folding
 * area when the item has no replies, and shows either an expand button or a fold button depending
 * on the item's page. Taps on those buttons become reducer actions that are handed to reduceBlock,
 * which the base VH receives.
 */
package com.garvelix.hairstylist.app.view.comment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.view.comment.logic.CommentAction
import com.garvelix.hairstylist.app.view.comment.logic.impl.ExpandReducer
import com.garvelix.hairstylist.app.view.comment.logic.impl.FoldReducer
import com.garvelix.hairstylist.app.view.comment.logic.impl.StartExpandReducer
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

class FoldingVH(
    view: View,
    reduceBlock: (CommentAction) -> Unit
) : VH(view, reduceBlock) {

    private val expandText = itemView.requireViewById<TextView>(R.id.tv_expand)
    private val foldingLayout = itemView.requireViewById<LinearLayout>(R.id.ll_folding)
    private val expandButton = itemView.requireViewById<LinearLayout>(R.id.btn_expand)
    private val foldButton = itemView.requireViewById<LinearLayout>(R.id.btn_fold)


    override fun bind(item: CommentItem) {
        // The cast throws ClassCastException if this holder is ever bound to an item that is not a
        // FoldingItem.
        val nextItem = (item as FoldingItem)
        expandText.text = nextItem.content
        foldingLayout.visibility = if (nextItem.replyCount > 0) View.VISIBLE else View.GONE
        expandButton.clickNoRepeat(1000L) {
            // Expanding sends two actions in order, StartExpandReducer before ExpandReducer, both
            // built from the same item.
            reduceBlock(StartExpandReducer(nextItem))
            reduceBlock(ExpandReducer(nextItem))
        }
        // Exactly one button is visible: page 1 shows expand and hides fold, while page 2 or any
        // other value shows fold and hides expand.
        foldButton.visibility = if (nextItem.page == 1) View.GONE else View.VISIBLE
        expandButton.visibility = if (nextItem.page == 1) View.VISIBLE else View.GONE
        foldButton.clickNoRepeat(1000L) {
            reduceBlock(FoldReducer(nextItem))
        }


    }
}
