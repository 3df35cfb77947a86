/*
 * Supplies a new CommentEntityMapper each time it is invoked.
 */
package com.garvelix.hairstylist.app.view.comment.logic.impl

internal object MapperFactory : () -> CommentEntityMapper {
    override fun invoke(): CommentEntityMapper {
        return CommentEntityMapper()
    }
}
