/*
 * Immutable value holding one top-level comment: the shared CommentEntity fields plus level2Count
 * and replyCount, which only this type carries. Getters return the fields as stored, and equals,
 * hashCode and toString cover all eleven fields in the style of a Kotlin data class, so two
 * instances built from the same data compare equal.
 */
package com.garvelix.hairstylist.app.view.comment.data;

import kotlin.jvm.internal.Intrinsics;

public final class CommentLevel1 implements CommentEntity {
    public final long id;
    public final CharSequence content;
    public final long userId;
    public final String appUserPlatform;
    public final CharSequence userName;
    public final String avatarUrl;
    public final long createTime;
    public final long contentId;
    public final boolean isCanDelete;


    /**
     * Not part of CommentEntity, so callers such as the mapper must cast to CommentLevel1 to read
     * this and replyCount.
     */
    public final int level2Count;
    public final int replyCount;

    /**
     * content and userName arrive as String but are stored as CharSequence. Both must be non-null
     * because hashCode calls their hashCode directly, while appUserPlatform and avatarUrl may be
     * null.
     */
    public CommentLevel1(long id, String content, long userId, String appUserPlatform, String userName, String avatarUrl, long createTime, long contentId, boolean isCanDelete, int level2Count, int replyCount) {
        this.id = id;
        this.content = content;
        this.userId = userId;
        this.appUserPlatform = appUserPlatform;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.createTime = createTime;
        this.contentId = contentId;
        this.isCanDelete = isCanDelete;
        this.level2Count = level2Count;
        this.replyCount = replyCount;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public CharSequence getContent() {
        return content;
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public String getAppUserPlatform() {
        return appUserPlatform;
    }

    @Override
    public CharSequence getUserName() {
        return userName;
    }

    @Override
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public long getContentId() {
        return this.contentId;
    }

    @Override
    public boolean isCanDelete() {
        return isCanDelete;
    }

    @Override
    public boolean equals(Object other) {
        // After the same-reference shortcut, every field is compared in declaration order.
        // Intrinsics.areEqual gives a null-safe equals for the object fields, so two nulls match.
        if (this == other) return true;
        if (!(other instanceof CommentLevel1)) return false;

        CommentLevel1 it = (CommentLevel1) other;

        if (this.id != it.id) return false;
        if (!Intrinsics.areEqual(this.content, it.content)) return false;
        if (this.userId != it.userId) return false;
        if (!Intrinsics.areEqual(this.appUserPlatform, it.appUserPlatform)) return false;
        if (!Intrinsics.areEqual(this.userName, it.userName)) return false;
        if (!Intrinsics.areEqual(this.avatarUrl, it.avatarUrl)) return false;
        if (this.createTime != it.createTime) return false;
        if (this.contentId != it.contentId) return false;
        if (this.isCanDelete != it.isCanDelete) return false;
        if (this.level2Count != it.level2Count) return false;
        if (this.replyCount != it.replyCount) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same eleven fields that equals uses, which keeps equal
        // objects' hashes equal. For example, id 1 gives Long.hashCode(1) = 1, so result is 31
        // before content is added. Overflow simply wraps.
        int result = Long.hashCode(this.id) * 31;
        result = (content.hashCode() + result) * 31;
        result = (Long.hashCode(userId) + result) * 31;
        result = (java.util.Objects.hashCode(appUserPlatform) + result) * 31;
        result = (userName.hashCode() + result) * 31;
        result = (java.util.Objects.hashCode(avatarUrl) + result) * 31;
        result = (Long.hashCode(createTime) + result) * 31;
        result = (Long.hashCode(this.contentId) + result) * 31;
        // A true isCanDelete adds 1 and false adds 0.
        result = (result + (isCanDelete ? 1 : 0)) * 31;
        result = (Integer.hashCode(level2Count) + result) * 31;
        // The last term is added without a final multiply by 31.
        return Integer.hashCode(replyCount) + result;
    }


    @Override
    public String toString() {
        return "CommentLevel1(id=" + this.id + ", content=" + content + ", userId=" + userId + ", appUserPlatform=" + appUserPlatform + ", userName=" + userName + ", avatarUrl=" + avatarUrl + ", createTime=" + createTime + ", contentId=" + this.contentId + ", isCanDelete=" + isCanDelete + ", level2Count=" + level2Count + ", replyCount=" + replyCount + ")";
    }
}
