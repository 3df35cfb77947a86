/*
 * Common read-only contract for top-level and reply comments, letting the mapper read shared
 * fields without knowing the concrete type.
 */
package com.garvelix.hairstylist.app.view.comment.data;

public interface CommentEntity {

    long getId();

    CharSequence getContent();

    long getUserId();

    String getAppUserPlatform();

    CharSequence getUserName();

    String getAvatarUrl();


    long getCreateTime();


    long getContentId();

    boolean isCanDelete();
}
