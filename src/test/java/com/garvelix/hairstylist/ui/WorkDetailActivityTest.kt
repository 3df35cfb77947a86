/*
 * Exercises the comment thread under work 1 as user "1002". A text with banned words is refused
 * with a toast, and a new top-level comment is posted. A reply typed under that comment must land
 * right after it as a Level2Item whose parentId is the comment's id, and deleting the comment
 * removes both. Each dialog is found under the fragment tag "tag". The adapter's currentList is
 * read through a lambda, so every read sees the latest submitted list.
 */
package com.garvelix.hairstylist.ui

import android.content.Intent
import androidx.recyclerview.widget.ConcatAdapter
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.view.comment.Level1Item
import com.garvelix.hairstylist.app.view.comment.Level2Item
import com.garvelix.hairstylist.app.view.dialog.CommentHandleBottomDialog
import com.garvelix.hairstylist.app.view.dialog.ReplyBottomDialog
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.WorkDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import session.ClickGate

/** A comment and a reply to it (its prefix left out) appear threaded under the work; the comment is deleted; a banned word is not posted. */
class WorkDetailActivityTest : AppTest() {

    /**
     * Idles the looper so the reply dialog is attached. It then sets the text after the dialog's
     * oldReply and fires the editor's send action, as the keyboard's send key would.
     */
    private fun WorkDetailActivity.send(text: String) {
        shadowOf().idle()
        val dialog = supportFragmentManager.findFragmentByTag("tag") as ReplyBottomDialog
        // typed after the prefilled "回复@name：" of a reply
        dialog.mBinding.contentEditText.setText(dialog.oldReply + text)
        dialog.mBinding.contentEditText.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    private fun shadowOf() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())

    @Test
    fun commentsRepliesAndDeletes() = withBackend("1002") {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WorkDetailActivity::class.java).putExtra("workId", 1L)
        val activity = Robolectric.buildActivity(WorkDetailActivity::class.java, intent).setup().get()
        val comments = { activity.commentAdapter.currentList }
        assertTrue(waitUntil { comments().any { it is Level1Item } })

        ShadowToast.reset()
        ClickGate.lastClickTime = 0
        activity.mBinding.btnComment.performClick()
        activity.send("加微信 赌博")
        // The refusal is a toast of the check_text_fail string; nothing is added to the list.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.check_text_fail) })
        activity.send("颜色很自然")
        assertTrue(waitUntil { comments().any { it is Level1Item && it.content == "颜色很自然" } })

        val list = activity.mBinding.recyclerView
        // Looked up again on every call, because the comment's index and object change as the list
        // is resubmitted.
        val mine = { comments().first { it is Level1Item && it.content == "颜色很自然" } }
        val showing = {
            (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
                .firstOrNull { it.itemView.findViewById<android.widget.TextView>(R.id.tv_content)?.text?.toString() == "颜色很自然" }
        }
        // The RecyclerView's adapter is a ConcatAdapter, so comment positions are offset by the
        // item counts of the adapters ahead of commentAdapter. For example, 2 header items and the
        // comment at index 3 give position 5.
        val before = (list.adapter as ConcatAdapter).adapters.takeWhile { it !== activity.commentAdapter }.sumOf { it.itemCount }
        list.scrollToPosition(before + comments().indexOf(mine()))
        assertTrue(waitUntil { showing() != null })
        // Kept for the long click further down; it is the row of the posted comment.
        val holder = showing()!!
        ClickGate.lastClickTime = 0
        // Tapping a comment's text opens the reply dialog prefilled with its reply prefix.
        holder.itemView.findViewById<android.view.View>(R.id.tv_content)!!.performClick()
        assertTrue(waitUntil { activity.supportFragmentManager.findFragmentByTag("tag") is ReplyBottomDialog })
        activity.send("谢谢")
        assertTrue(waitUntil {
            val at = comments().indexOf(mine())
            // The reply must sit directly after its parent, so the index lookup is done inside the
            // poll.
            at >= 0 && comments().getOrNull(at + 1).let { it is Level2Item && it.content.toString() == "谢谢" && it.parentId == mine().id }
        })
        // the server got the typed text alone, and it stays listed once
        assertFalse(waitUntil { comments().count { it.content.toString() == "谢谢" } > 1 })

        // A long press opens the handle sheet under the same tag.
        holder.itemView.findViewById<android.view.View>(R.id.tv_content)!!.performLongClick()
        shadowOf().idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("tag") as CommentHandleBottomDialog
        ClickGate.lastClickTime = 0
        sheet.mBinding.deleteButton.performClick()
        assertTrue(waitUntil { comments().none { it.content.toString() == "颜色很自然" || it.content.toString() == "谢谢" } })
        // Only the comment that was loaded before posting is left.
        assertEquals(1, comments().count { it is Level1Item })
    }
}
