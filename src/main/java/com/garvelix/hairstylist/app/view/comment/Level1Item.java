/*
 * Holds one top-level comment as a value that is immutable apart from the isShake flag, together
 * with level2Count and replyCount. Its equals compares every field including isShake, and the
 * adapter's diff callback relies on that to decide whether a row must be rebound. hashCode and
 * toString cover the same fields in the same order.
 */
package com.garvelix.hairstylist.app.view.comment;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class Level1Item implements CommentItem {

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

    public final int level2Count;
    public final int replyCount;

    public Level1Item(long id,
                      CharSequence content,
                      long userId,
                      String appUserPlatform,
                      CharSequence userName,
                      String avatarUrl,
                      long createTime,
                      long contentId,
                      boolean isCanDelete, int level2Count, int replyCount) {

        // The constructor checks nothing for null, but hashCode later dereferences content and
        // userName directly, so those two must be non-null; appUserPlatform and avatarUrl go
        // through Objects.hashCode and may be null.
        this.id = id;
        this.content = content;
        this.userId = userId;
        this.appUserPlatform = appUserPlatform;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.createTime = createTime;
        this.contentId = contentId;
        this.isCanDelete = isCanDelete;
        // Rows always start unshaken; the shake flag is the only field that can change after
        // construction.
        this.isShake = false;

        this.level2Count = level2Count;
        this.replyCount = replyCount;
    }

    public long getId() {
        return this.id;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public long getContentId() {
        return this.contentId;
    }

    public CharSequence getContent() {
        return this.content;
    }

    @NonNull
    public CharSequence getUserName() {
        return this.userName;
    }

    public long getUserId() {
        return this.userId;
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
     * Because isShake is part of equals and hashCode, flipping it changes both, and an item
     * already placed in a hashed collection will then hash differently.
     */
    public void setShake(boolean shake) {
        isShake = shake;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Level1Item)) {
            return false;
        }
        Level1Item level1Item = (Level1Item) other;
        if (this.id != level1Item.id) {
            return false;
        }
        // Intrinsics.areEqual is null-tolerant, so a null content equals only another null.
        // Otherwise equality follows the CharSequence's own equals, so a String and a spanned text
        // with the same characters differ.
        if (!Intrinsics.areEqual(this.content, level1Item.content)) {
            return false;
        }
        if (this.userId != level1Item.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appUserPlatform, level1Item.appUserPlatform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, level1Item.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, level1Item.avatarUrl)) {
            return false;
        }
        if (this.createTime != level1Item.createTime) {
            return false;
        }
        if (this.contentId != level1Item.contentId) {
            return false;
        }
        if (this.isCanDelete != level1Item.isCanDelete) {
            return false;
        }
        // Including the shake flag here makes a row with a toggled flag count as changed content
        // for the adapter's diff.
        if (this.isShake != level1Item.isShake) {
            return false;
        }
        if (this.level2Count != level1Item.level2Count) {
            return false;
        }
        return this.replyCount == level1Item.replyCount;
    }

    @Override
    public int hashCode() {
        // Folds the fields that equals checks with a multiplier of 31, counting booleans as 1 or
        // 0.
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
        result = (Integer.hashCode(this.level2Count) + result) * 31;
        return Integer.hashCode(this.replyCount) + result;
    }

    @NonNull
    @Override
    public String toString() {
        return "Level1(id=" + this.id + ", content=" + this.content + ", userId=" + this.userId +
                ", appUserPlatform=" + this.appUserPlatform + ", userName=" + this.userName + ", avatarUrl=" +
                this.avatarUrl + ", createTime=" + this.createTime +
                ", contentId=" + this.contentId + ", isCanDelete=" + this.isCanDelete +
                ", isShake=" + this.isShake + ", level2Count=" + this.level2Count + ", replyCount=" + this.replyCount + ")";
    }

}
