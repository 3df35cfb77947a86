package com.garvelix.hairstylist.app.view.comment.logic

import com.garvelix.hairstylist.app.view.comment.CommentItem

/**
 * A user action on the comment list (expand, fold, reply). The list owner runs [reduce] on the
 * shown list off the main thread and submits the list it returns.
 */
interface CommentAction {
    /**
     * Takes the shown list, read-only here, and returns the list to show.
     */
    val reduce: suspend (List<CommentItem>) -> List<CommentItem>
}
