/*
 * Holds one reply comment with the same fields as a top-level comment plus parentId and
 * parentNickname, and is immutable apart from isShake. The constructor rejects null for every
 * reference argument, so equals, hashCode and toString can dereference those fields without null
 * checks. As with Level1Item, equality covers every field including isShake, which is what the
 * adapter's diff callback compares.
 */
package com.garvelix.hairstylist.app.view.comment;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class Level2Item implements CommentItem {
    public final long id;
    public final CharSequence content;
    public final long userId;

    public final String appUserPlatform;
    public final CharSequence userName;
    public final String avatarUrl;

    public final long createTime;
    public final long contentId;
    public final boolean isCanDelete;
    public boolean isShake;

    public final long parentId;
    public final String parentNickname;

    /**
     * The argument order differs from Level1Item: the five longs come first, then the two char
     * sequences, then the three strings, then isCanDelete.
     */
    public Level2Item(long id,
                      long userId,
                      long createTime,
                      long contentId,
                      long parentId,
                      CharSequence content,
                      CharSequence userName,
                      String appUserPlatform,
                      String avatarUrl,
                      String parentNickname,
                      boolean isCanDelete) {
        // Each check throws before any field is set if its argument is null, naming that parameter
        // in the message.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(appUserPlatform, "appUserPlatform");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(parentNickname, "parentNickname");
        this.id = id;
        this.content = content;
        this.userId = userId;
        this.appUserPlatform = appUserPlatform;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.createTime = createTime;
        this.contentId = contentId;
        this.isCanDelete = isCanDelete;
        // Replies always start unshaken; setShake is the only way to change state after
        // construction.
        this.isShake = false;
        this.parentId = parentId;
        this.parentNickname = parentNickname;
    }

    public long getId() {
        return this.id;
    }

    public long getContentId() {
        return this.contentId;
    }

    public long getUserId() {
        return this.userId;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public CharSequence getContent() {
        return this.content;
    }

    public CharSequence getUserName() {
        return this.userName;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getAppUserPlatform() {
        return this.appUserPlatform;
    }

    public boolean isCanDelete() {
        return this.isCanDelete;
    }

    public boolean isShake() {
        return this.isShake;
    }


    /**
     * Flipping the flag changes equals and hashCode, so the diff callback sees different contents
     * and this instance's hash value changes.
     */
    public void setShake(boolean shake) {
        this.isShake = shake;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Level2Item)) {
            return false;
        }
        Level2Item level2Item = (Level2Item) other;
        if (this.id != level2Item.id) {
            return false;
        }
        // The comparison is null-tolerant and follows the CharSequence class's own equals, so a
        // String never equals a spanned text with the same characters.
        if (!Intrinsics.areEqual(this.content, level2Item.content)) {
            return false;
        }
        if (this.userId != level2Item.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appUserPlatform, level2Item.appUserPlatform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, level2Item.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, level2Item.avatarUrl)) {
            return false;
        }
        if (this.createTime != level2Item.createTime) {
            return false;
        }
        if (this.contentId != level2Item.contentId) {
            return false;
        }
        if (this.isCanDelete != level2Item.isCanDelete) {
            return false;
        }
        if (this.isShake != level2Item.isShake) {
            return false;
        }
        // The parent link is part of equality, so a reply moved to another parent counts as
        // changed content under the same id.
        if (this.parentId != level2Item.parentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentNickname, level2Item.parentNickname)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in equals order with a multiplier of 31; parentNickname is dereferenced
        // directly, which the constructor's null check permits.
        int result = Long.hashCode(this.id) * 31;
        result = (this.content.hashCode() + result) * 31;
        result = (Long.hashCode(this.userId) + result) * 31;
        result = (java.util.Objects.hashCode(this.appUserPlatform) + result) * 31;
        result = (this.userName.hashCode() + result) * 31;
        result = (java.util.Objects.hashCode(this.avatarUrl) + result) * 31;
        result = (Long.hashCode(this.createTime) + result) * 31;
        result = (Long.hashCode(this.contentId) + result) * 31;
        result = (result + (this.isCanDelete ? 1 : 0)) * 31;
        result = (result + (this.isShake ? 1 : 0)) * 31;
        result = (Long.hashCode(this.parentId) + result) * 31;
        return this.parentNickname.hashCode() + result;
    }

    @NonNull
    public String toString() {
        // Lists every field that equals compares, in the same order.
        return "Level2(id=" + this.id + ", content=" + this.content + ", userId=" + this.userId +
                ", appUserPlatform=" + this.appUserPlatform + ", userName=" + this.userName +
                ", avatarUrl=" + this.avatarUrl + ", createTime=" + this.createTime +
                ", contentId=" + this.contentId + ", isCanDelete=" + this.isCanDelete +
                ", isShake=" + this.isShake + ", parentId=" + this.parentId +
                ", parentNickname=" + this.parentNickname + ")";
    }

}
