/*
 * Loads the parent's level 2 replies, inserts them above the folding item and moves that item to
 * its next page.
 */
package com.garvelix.hairstylist.app.view.comment.logic.impl

import com.garvelix.hairstylist.app.view.comment.CommentItem
import com.garvelix.hairstylist.app.view.comment.FoldingItem
import com.garvelix.hairstylist.app.view.comment.FoldingState
import com.garvelix.hairstylist.app.view.comment.logic.CommentAction
import com.garvelix.hairstylist.app.view.comment.data.CommentApi

data class ExpandReducer(@JvmField val folding: FoldingItem) : CommentAction {

    override val reduce: suspend (List<CommentItem>) -> List<CommentItem> = { list -> reduce(list) }

    private val mapper: CommentEntityMapper by lazy { CommentEntityMapper() }

    suspend fun reduce(list: List<CommentItem>): List<CommentItem> {
        // If the folding item is not found by equals, nothing is inserted and no item is updated.
        val i = list.indexOf(folding)
        val p = CommentApi.getLevel2Comments(folding.parentId)
            .getOrNull()
            ?.map(mapper::map) ?: emptyList()
        // addAll at i pushes the folding item down below the new replies.
        return list.toMutableList().also { items ->
            if (i != -1) items.addAll(i, p)
        }.map { item ->
            if (item is FoldingItem && item == folding) {
                item.copy(
                    item.page + 1,
                    if (item.page > 5) {
                        FoldingState.LOADED_ALL
                    } else {
                        FoldingState.IDLE
                    }
                )
            } else item
        }
    }

}
