/*
 * Read contract that every comment row implements, so the adapter and holders can treat all row
 * kinds alike; only the shake flag can be set.
 */
package com.garvelix.hairstylist.app.view.comment;

public interface CommentItem {

    long getId();
    long getContentId();
    long getUserId();

    long getCreateTime();


    CharSequence getContent();

    CharSequence getUserName();

    String getAvatarUrl();

    String getAppUserPlatform();

    boolean isCanDelete();

    boolean isShake();

    void setShake(boolean isShake);

}
