/*
 * Represents the collapsed-replies row under a top-level comment. It records the parent it belongs
 * to, the paging position (page, pageSize), the reply count and a load state. Its label is built
 * from replyCount, and its id is synthesized from parentId, page and replyCount so the adapter's
 * diff can key it. Instances are immutable apart from isShake, so paging moves forward by creating
 * new instances with copy.
 */
package com.garvelix.hairstylist.app.view.comment;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class FoldingItem implements CommentItem {
    public final long parentId;
    public final int page;
    public final int pageSize;
    public final int replyCount;
    public final CommentItem$Folding$State state;
    public final String content;
    public final String userName;
    public final String avatarUrl;
    public final String appUserPlatform;
    public boolean isShake;

    public FoldingItem(long parentId, int replyCount){
        // New folding rows start on page 1 with 3 replies per page and the IDLE state.
        this(parentId,1,3,replyCount,  CommentItem$Folding$State.IDLE);
    }

    public FoldingItem(long parentId, int page, int pageSize, int replyCount, CommentItem$Folding$State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.parentId = parentId;
        this.page = page;
        this.pageSize = pageSize;
        this.replyCount = replyCount;
        this.state = state;
        // The label embeds replyCount between two fixed text parts, so replyCount 5 yields the
        // first part, then 5, then the second.
        this.content = "展开" + replyCount + "条回复";
        this.appUserPlatform = "";
        this.userName = "";
        this.avatarUrl = "";
    }

    /**
     * Each bit of i2 keeps one field from folding; a clear bit takes a replacement instead. Bit 1
     * covers parentId (else 0), bit 2 page (else the page argument), bit 4 pageSize (else 0), bit
     * 8 replyCount (else 0) and bit 16 state (else the state argument). For example, i2 = 13 keeps
     * parentId, pageSize and replyCount and takes page and state from the arguments.
     */
    public static FoldingItem copy(FoldingItem folding, int page, CommentItem$Folding$State state, int i2)   {
        long parentId = (i2 & 1) != 0 ? folding.parentId : 0L;
        int page2 = (i2 & 2) != 0 ? folding.page : page;
        int pageSize = (i2 & 4) != 0 ? folding.pageSize : 0;
        int replyCount = (i2 & 8) != 0 ? folding.replyCount : 0;
        CommentItem$Folding$State state2 = (i2 & 16) != 0 ? folding.state : state;
        // With i2 = 0 no field of folding is read above, so this call is what makes a null folding
        // throw.
        folding.getClass();
        Intrinsics.checkNotNullParameter(state2, "state");
        return new FoldingItem(parentId, page2, pageSize, replyCount, state2);
    }

    /** This row with [page] and [state] changed. */
    public FoldingItem copy(int page, CommentItem$Folding$State state) {
        return new FoldingItem(parentId, page, pageSize, replyCount, state);
    }

    // Synthetic id built from the parent id, the page and the reply count
    @Override
    public long getId() {
        // For example, parentId 7, page 2 and replyCount 3 give 7,000,000 + 20,000 + 3 =
        // 7,020,003; changing the page changes the id.
        return parentId * 1000000L + page * 10000 + replyCount;
    }


    @Override
    public long getUserId() {
        return 0L;
    }

    @Override
    public long getContentId() {
        return 0L;
    }

    @Override
    public CharSequence getContent() {
        return this.content;
    }

    @Override
    public CharSequence getUserName() {
        return userName;
    }

    @Override
    public long getCreateTime() {
        return 0L;
    }

    @Override
    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public String getAppUserPlatform() {
        return this.appUserPlatform;
    }

    @Override
    public boolean isCanDelete() {
        return false;
    }

    @Override
    public boolean isShake() {
        return this.isShake;
    }

    @Override
    public void setShake(boolean isShake) {
        this.isShake = isShake;
    }

    /**
     * Compares parentId, page, pageSize, replyCount and state; isShake and the derived label are
     * left out, so rows that differ only in the shake flag are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FoldingItem)) {
            return false;
        }

        FoldingItem foldingItem = (FoldingItem) other;
        if (this.parentId != foldingItem.parentId) {
            return false;
        }
        if (this.page != foldingItem.page) {
            return false;
        }
        if (this.pageSize != foldingItem.pageSize) {
            return false;
        }
        if (this.replyCount != foldingItem.replyCount) {
            return false;
        }
        return this.state == foldingItem.state;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.parentId) * 31;
        result = (Integer.hashCode(this.page) + result) * 31;
        result = (Integer.hashCode(this.pageSize) + result) * 31;
        result = (Integer.hashCode(this.replyCount) + result) * 31;
        return this.state.hashCode() + result;
    }

    @NonNull
    @Override
    public String toString() {
        return "Folding(parentId=" + this.parentId + ", page=" + this.page + ", pageSize=" +
                this.pageSize + ", replyCount=" + this.replyCount + ", state=" + this.state + ")";
    }
}
