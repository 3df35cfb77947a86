/*
 * Immutable value holding one reply comment: the shared CommentEntity fields plus parentId,
 * parentNickname and hot. Getters return the stored fields, and equals, hashCode and toString
 * cover all twelve fields, so instances built from the same data compare equal.
 */
package com.garvelix.hairstylist.app.view.comment.data;

import kotlin.jvm.internal.Intrinsics;

public final class CommentLevel2 implements CommentEntity {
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
     * parentId, parentNickname and hot sit outside CommentEntity, so the mapper casts to
     * CommentLevel2 to read them.
     */
    public final long parentId;
    public final String parentNickname;
    /**
     * Read by the mapper to decide whether the reply's text gets a label in front of it.
     */
    public final boolean hot;

    /**
     * Argument order differs from CommentLevel1: the five long values (ending with parentId) come
     * first, then the strings, and isCanDelete last. This matches the order the mapper passes to
     * Level2Item. Swapping two long or two String arguments still compiles, so check the order at
     * each call.
     */
    public CommentLevel2(long id, long userId, long createTime, long contentId, long parentId, String content, String userName, String appUserPlatform, String avatarUrl, String parentNickname, boolean isCanDelete) {
        this.id = id;
        this.content = content;
        this.userId = userId;
        this.appUserPlatform = appUserPlatform;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.createTime = createTime;
        this.contentId = contentId;
        this.isCanDelete = isCanDelete;

        this.parentId = parentId;
        this.parentNickname = parentNickname;
        // hot has no constructor parameter, so every instance made here is non-hot. It still
        // counts in equals, hashCode and toString.
        this.hot = false;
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

        // Compares every field, including hot, using Intrinsics.areEqual for a null-safe
        // comparison of the object fields.
        if (this == other) return true;
        if (!(other instanceof CommentLevel2)) return false;

        CommentLevel2 it = (CommentLevel2) other;

        if (this.id != it.id) return false;
        if (!Intrinsics.areEqual(this.content, it.content)) return false;
        if (this.userId != it.userId) return false;
        if (!Intrinsics.areEqual(this.appUserPlatform, it.appUserPlatform)) return false;
        if (!Intrinsics.areEqual(this.userName, it.userName)) return false;
        if (!Intrinsics.areEqual(this.avatarUrl, it.avatarUrl)) return false;
        if (this.createTime != it.createTime) return false;
        if (this.contentId != it.contentId) return false;
        if (this.isCanDelete != it.isCanDelete) return false;

        if (this.parentId != it.parentId) return false;
        if (!Intrinsics.areEqual(this.parentNickname, it.parentNickname)) return false;
        if (this.hot != it.hot) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // The same 31-multiplier chain as CommentLevel1, with parentId, parentNickname and hot
        // appended. content and userName must be non-null here, while the other object fields go
        // through Objects.hashCode, where null gives 0.
        int result = Long.hashCode(this.id) * 31;
        result = (content.hashCode() + result) * 31;
        result = (Long.hashCode(userId) + result) * 31;
        result = (java.util.Objects.hashCode(appUserPlatform) + result) * 31;
        result = (userName.hashCode() + result) * 31;
        result = (java.util.Objects.hashCode(avatarUrl) + result) * 31;
        result = (Long.hashCode(createTime) + result) * 31;
        result = (Long.hashCode(this.contentId) + result) * 31;
        result = (result + (isCanDelete ? 1 : 0)) * 31;

        result = (Long.hashCode(parentId) + result) * 31;
        result = (java.util.Objects.hashCode(parentNickname) + result) * 31;
        // hot adds 1 or 0 as the final term, with no trailing multiply.
        return result + (hot ? 1 : 0);
    }


    @Override
    public String toString() {
        return "CommentLevel2(id=" + this.id + ", content=" + content + ", userId=" + userId + ", appUserPlatform=" + appUserPlatform + ", userName=" + userName + ", avatarUrl=" + avatarUrl + ", createTime=" + createTime + ", contentId=" + this.contentId + ", isCanDelete=" + isCanDelete + ", parentId=" + parentId + ", parentNickname=" + parentNickname + ", hot=" + hot + ")";
    }
}
