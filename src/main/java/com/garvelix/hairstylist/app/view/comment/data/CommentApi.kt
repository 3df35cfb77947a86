/*
 * Turns comment beans into the flat list of level 1 and level 2 entities the comment list shows,
 * using either the shared workCommentCount or the API service. buildCommentList and flattenReplies
 * map data already in memory and return a successful Result, while getLevel2Comments and
 * addWorkReply first make a suspend network call. Each reply mapping turns a null avatar or parent
 * nickname into an empty string. flattenReplies, getLevel2Comments and addWorkReply drop the first
 * mapped reply, but buildCommentList keeps them all.
 */
package com.garvelix.hairstylist.app.view.comment.data

import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.WorkCommentBean
import com.garvelix.hairstylist.data.model.bean.WorkCommentCountBean
import com.teltator.jetpackmvvm.network.Params

internal object CommentApi {

    /**
     * Mutable shared source for buildCommentList; while it is null, that method returns an empty
     * list.
     */
    @JvmField
    var workCommentCount: WorkCommentCountBean? = null

    @JvmStatic
    fun buildCommentList(): Result<List<CommentEntity>> {
        val list = ArrayList<CommentEntity>()
        // Read once into a local, so the null check and the loop see the same value even if the
        // field is reassigned.
        val workCommentCount = workCommentCount
        workCommentCount?.commentVOList?.forEach {
            val first = CommentLevel1(
                it.id,
                it.content,
                it.userId,
                it.appUserPlatform,
                it.nickname,
                it.avatarUrl ?: "",
                it.createTime,
                it.contentId,
                it.isCanDelete(),
                it.reply?.size ?: 0,
                it.replyCount
            )
            // Each top-level comment is followed directly by its own replies, so two comments with
            // 2 and 0 replies give L1, L2, L2, L1.
            list.add(first)
            it.reply?.forEach { next ->
                next.contentUserId = it.contentUserId
                // Here contentId and the parent id come from the top-level comment, not from the
                // reply.
                val entity = CommentLevel2(
                    next.id,
                    next.userId,
                    next.createTime,
                    it.contentId,
                    it.id,
                    next.content,
                    next.nickname,
                    next.appUserPlatform,
                    next.avatarUrl ?: "",
                    next.parentNickname ?: "",
                    next.isCanDelete(),
                )
                list.add(entity)
            }
        }
        return Result.success(list)
    }

    /** Maps the replies of [bean] to level 2 entities, leaving out the first one. */
    @JvmStatic
    fun flattenReplies(bean: WorkCommentBean): Result<List<CommentEntity>> {
        val list = ArrayList<CommentEntity>()
        // Unlike buildCommentList, contentId and the parent id come from each reply; a null reply
        // list gives an empty success.
        bean.reply?.mapIndexed { _, next ->
            CommentLevel2(
                next.id,
                next.userId,
                next.createTime,
                next.contentId,
                next.pid,
                next.content,
                next.nickname,
                next.appUserPlatform,
                next.avatarUrl ?: "",
                next.parentNickname ?: "",
                next.isCanDelete(),
            )
        }?.let { list.addAll(it.drop(1)) }
        return Result.success(list)
    }

    suspend fun getLevel2Comments(pid: Long): Result<List<CommentEntity>> {
        val list = ArrayList<CommentEntity>()
        // Exceptions from this request are not caught, so they leave the method instead of
        // becoming a failed Result.
        val response = ApiServiceProvider.getApiService().getCommentDetail(pid)
        // Four replies in the response give three entities.
        response.data.reply?.mapIndexed { _, bean ->
            CommentLevel2(
                bean.id,
                bean.userId,
                bean.createTime,
                bean.contentId,
                bean.pid,
                bean.content,
                bean.nickname,
                bean.appUserPlatform,
                bean.avatarUrl ?: "",
                bean.parentNickname ?: "",
                bean.isCanDelete(),
            )
        }?.let { list.addAll(it.drop(1)) }
        return Result.success(list)
    }

    suspend fun addWorkReply(
        contentId: Long,
        pid: Long,
        content: String,
    ): List<CommentEntity> {
        val params = Params.create()
        // putLong takes the value first and the key second, the reverse of put.
        params.putLong(contentId, "contentId")
        params.putLong(pid, "pid")
        params.put("content", content)
        params.put("appUserPlatform", "1")
        val list = ArrayList<CommentEntity>()
        val response = ApiServiceProvider.getApiService().addReply(params.toRequestBody())
        // Every entity gets the pid argument as its parent id, and the result is a plain list
        // rather than a Result.
        response.data.commentVOList.toList().mapIndexed { _, next ->
            CommentLevel2(
                next.id,
                next.userId,
                next.createTime,
                next.contentId,
                pid,
                next.content,
                next.nickname,
                next.appUserPlatform,
                next.avatarUrl ?: "",
                next.parentNickname ?: "",
                next.isCanDelete(),
            )
        }.let { list.addAll(it.drop(1)) }

        return list
    }

}
