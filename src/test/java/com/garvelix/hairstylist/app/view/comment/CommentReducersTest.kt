/*
 * Builds a comment thread from the backend after adding two replies, and appends a FoldingItem. It
 * then checks that ExpandReducer pulls in the remaining replies and FoldReducer shrinks the thread
 * back.
 */
package com.garvelix.hairstylist.app.view.comment

import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.app.view.comment.data.CommentApi
import com.garvelix.hairstylist.app.view.comment.logic.impl.CommentEntityMapper
import com.garvelix.hairstylist.app.view.comment.logic.impl.ExpandReducer
import com.garvelix.hairstylist.app.view.comment.logic.impl.FoldReducer
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.withBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CommentReducersTest : AppTest() {

    @Test
    fun expandLoadsTheRestOfAThreadAndFoldKeepsItsFirstReply() = withBackend("1002") {
        val thread = runBlocking {
            CommentApi.addWorkReply(1, 1, "second")
            CommentApi.addWorkReply(1, 1, "third")
            CommentApi.workCommentCount = ApiServiceProvider.getApiService().getCommentCount(1).data
            CommentApi.buildCommentList().getOrThrow().map(CommentEntityMapper()::map)
        }
        val folding = FoldingItem(1, (thread[0] as Level1Item).replyCount)
        val expanded = runBlocking { ExpandReducer(folding).reduce(thread + folding) }
        // dropLast(1) leaves out the folding item, which stays last after expanding; the expanded
        // thread is the top comment, its first reply and the two added replies.
        assertEquals(listOf("卷度好自然！", "谢谢，32mm 卷棒", "second", "third"), expanded.dropLast(1).map { it.content.toString() })
        val opened = expanded.last() as FoldingItem
        assertEquals(2, opened.page)

        val folded = FoldReducer(opened).reduce(expanded)
        // Folding keeps the top comment (id 1) and the reply that came first in the built thread,
        // and sets the folding item's page back to 1.
        assertEquals(listOf(1L, thread[1].id), folded.dropLast(1).map { it.id })
        assertEquals(1, (folded.last() as FoldingItem).page)
    }
}
