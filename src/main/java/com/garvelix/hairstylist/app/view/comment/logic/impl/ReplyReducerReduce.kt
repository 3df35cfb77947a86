/*
 * Handles a reply action on a comment in a suspending list transform. It shows a reply dialog on
 * the main thread and waits for the text the user enters. It then posts that text through
 * CommentApi.addWorkReply and maps each result with mapper. It returns a mutable copy of the given
 * list. reduceAction wraps reduceItems as a suspend lambda so a Java caller can hold it.
 */
package com.garvelix.hairstylist.app.view.comment.logic.impl

import android.util.Log
import com.garvelix.hairstylist.app.view.comment.CommentItem
import com.garvelix.hairstylist.app.view.comment.Level1Item
import com.garvelix.hairstylist.app.view.comment.Level2Item
import com.garvelix.hairstylist.app.view.comment.data.CommentApi
import com.garvelix.hairstylist.app.view.dialog.ReplyBottomDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The list transform of this action, for the Java class. */
fun ReplyReducer.reduceAction(): suspend (List<CommentItem>) -> List<CommentItem> = { reduceItems(it) }

internal suspend fun ReplyReducer.reduceItems(list: List<CommentItem>): List<CommentItem> {
    Log.i("", ": ")
    // Shows the reply dialog on the main thread and waits for the entered text
    val content = withContext(Dispatchers.Main) {
        // The coroutine resumes only when the dialog's callback fires, so if it never calls back,
        // reduceItems stays suspended.
        suspendCoroutine { continuation: Continuation<String> ->
            val resId = when (commentItem) {
                is Level1Item -> commentItem.id
                is Level2Item -> commentItem.id
                else -> 0L
            }

            val replyBottomDialog = ReplyBottomDialog(
                parentId,
                resId,
                "回复@${commentItem.userName}："
            ) {
                // suspendCoroutine throws IllegalStateException if the dialog resumes a second
                // time.
                continuation.resume(it)
            }
            replyBottomDialog.show(activity.supportFragmentManager, "tag")
        }
    }


    // Unlike resId, a Level2Item contributes its parentId rather than its own id.
    val myId = when (commentItem) {
        is Level1Item -> commentItem.id
        is Level2Item -> commentItem.parentId
        else -> 0L
    }
    return CommentApi.addWorkReply(parentId, myId, content).map { mapper(it) }.let {
        val index = list.indexOf(commentItem)
        list.toMutableList()
    }
}
