/*
 * Marks the FoldingItem equal to this reducer's folding as LOADING and leaves every other item
 * untouched. It returns a new list of the same size and order.
 */
package com.garvelix.hairstylist.app.view.comment.logic.impl

import com.garvelix.hairstylist.app.view.comment.CommentItem
import com.garvelix.hairstylist.app.view.comment.FoldingItem
import com.garvelix.hairstylist.app.view.comment.FoldingState

/** The list transform of this action, for the Java class. */
fun StartExpandReducer.reduceAction(): suspend (List<CommentItem>) -> List<CommentItem> = { reduceItems(it) }

fun StartExpandReducer.reduceItems(list: List<CommentItem>): List<CommentItem> {
    return list.map {
        when (it) {
            is FoldingItem -> {
                // Uses equals rather than identity, so every item equal to folding is replaced.
                if (it == folding) {
                    it.copy(0, FoldingState.LOADING)
                } else {
                    it
                }
            }

            else -> {
                it
            }
        }
    }
}
