/*
 * Collapses an expanded reply group by removing the items between the parent's first reply and the
 * folding item, then resets that item to page 1 and IDLE.
 */
package com.garvelix.hairstylist.app.view.comment.logic.impl

import com.garvelix.hairstylist.app.view.comment.CommentItem
import com.garvelix.hairstylist.app.view.comment.FoldingItem
import com.garvelix.hairstylist.app.view.comment.FoldingState
import com.garvelix.hairstylist.app.view.comment.logic.CommentAction

data class FoldReducer(@JvmField val folding: FoldingItem) : CommentAction {

    override val reduce: suspend (List<CommentItem>) -> List<CommentItem> = { list -> reduce(list) }

    fun reduce(list: List<CommentItem>): List<CommentItem> {
        val i = list.indexOfFirst { it.id == folding.parentId }
        val i1 = list.indexOf(folding)
        // Keeps the parent comment and the reply right after it
        val subList = list.subList(i + 2, i1).toSet()
        return if (subList.isEmpty()) {
            list.toList()
        } else {
            // Removal matches by equals, so equal items elsewhere in the list are removed too.
            list.filter { it !in subList }
        }.map { item ->
            if (item is FoldingItem && item == folding) {
                item.copy(
                    1,
                    FoldingState.IDLE,
                )
            } else item
        }
    }

}
