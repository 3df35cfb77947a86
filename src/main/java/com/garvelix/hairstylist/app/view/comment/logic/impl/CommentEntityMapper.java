/*
 * Converts comment data entities into list items. A CommentLevel1 becomes a Level1Item carrying
 * its counts, and a CommentLevel2 becomes a Level2Item whose text may get a coloured label prefix.
 * The class implements Kotlin's Function1 so it can be passed wherever a one-argument function is
 * expected, with invoke delegating to map.
 */
package com.garvelix.hairstylist.app.view.comment.logic.impl;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CommentEntityMapper implements Function1 {

    /**
     * Dispatches on the concrete type. Any other CommentEntity implementation reaches the
     * exception at the end, so a new entity type needs its own branch here.
     */
    public com.garvelix.hairstylist.app.view.comment.CommentItem map(com.garvelix.hairstylist.app.view.comment.data.CommentEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        if (entity instanceof com.garvelix.hairstylist.app.view.comment.data.CommentLevel1) {
            return new com.garvelix.hairstylist.app.view.comment.Level1Item(
                    entity.getId(), entity.getContent(), entity.getUserId(), entity.getAppUserPlatform(),
                    entity.getUserName(), entity.getAvatarUrl(), entity.getCreateTime(),
                    entity.getContentId(),
                    entity.isCanDelete(),
                    ((com.garvelix.hairstylist.app.view.comment.data.CommentLevel1) entity).level2Count,
                    ((com.garvelix.hairstylist.app.view.comment.data.CommentLevel1) entity).replyCount);
        }
        if (entity instanceof com.garvelix.hairstylist.app.view.comment.data.CommentLevel2) {
            CharSequence content;
            if (((com.garvelix.hairstylist.app.view.comment.data.CommentLevel2) entity).hot) {
                // hot replies get a red label in front of their text
                SpannableStringBuilder builder = new SpannableStringBuilder();
                ForegroundColorSpan span = new ForegroundColorSpan(-65536);
                // The builder is new, so start is 0. The label is four characters (two plus two
                // spaces), so the span covers [0, 4) and stops before the reply text appended
                // after it.
                int start = builder.length();
                builder.append("\u70ed\u8bc4  ");
                builder.setSpan(span, start, builder.length(), 17);
                builder.append(entity.getContent());
                // Freezes the builder into an immutable spanned snapshot for the item.
                content = new SpannedString(builder);
            } else {
                content = entity.getContent();
            }
            return new com.garvelix.hairstylist.app.view.comment.Level2Item(
                    entity.getId(),
                    entity.getUserId(),
                    entity.getCreateTime(),
                    entity.getContentId(),
                    ((com.garvelix.hairstylist.app.view.comment.data.CommentLevel2) entity).parentId,
                    content,
                    entity.getUserName(),
                    entity.getAppUserPlatform(),
                    entity.getAvatarUrl(),
                    ((com.garvelix.hairstylist.app.view.comment.data.CommentLevel2) entity).parentNickname,
                    entity.isCanDelete());
        }
        throw new IllegalArgumentException("not implemented entity: " + entity);
    }

    @Override
    public final Object invoke(Object o) {
        // Casts without a check, so a non-CommentEntity argument fails with ClassCastException
        // before map runs.
        return map((com.garvelix.hairstylist.app.view.comment.data.CommentEntity) o);
    }
}
