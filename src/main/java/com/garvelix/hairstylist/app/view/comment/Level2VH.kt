/*
 * Binds a reply row in the same way as the top-level row. The difference is that its content text
 * is prefixed with a reply marker naming the parent comment's nickname. Tapping the avatar or name
 * opens the user page, tapping the content dispatches a ReplyReducer through reduceBlock, and a
 * long press goes to CommentLongClickListener with level 1. Rows flagged isShake get a temporary
 * grey highlight.
 */
package com.garvelix.hairstylist.app.view.comment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadImageOrDefault
import com.garvelix.hairstylist.app.view.comment.logic.CommentAction
import com.garvelix.hairstylist.app.view.comment.logic.impl.ReplyReducer
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import navigation.AppNavigator
import timeutil.formatTime

class Level2VH(
    @JvmField val activity: FragmentActivity,
    private val itemId: Long,
    view: View,
    reduceBlock: (CommentAction) -> Unit
) : VH(view, reduceBlock) {
    companion object {
        const val LEVEL = 0
    }

    private val parentLayout = itemView.requireViewById<ConstraintLayout>(R.id.parent)
    private val avatarView = itemView.requireViewById<ImageView>(R.id.img_avatar)
    private val nameView = itemView.requireViewById<TextView>(R.id.tv_name)
    private val timeView = itemView.requireViewById<TextView>(R.id.tv_time)
    private val contentView = itemView.requireViewById<TextView>(R.id.tv_content)
    override fun bind(item: CommentItem) {
        // The highlight lasts 1500 ms, and the delayed block clears isShake so a rebind of the
        // same item stays white.
        if (item.isShake) {
            parentLayout.setBackgroundColor(activity.getColor(R.color.color_d4d4d4))
            parentLayout.postDelayed({
                item.isShake = false
                parentLayout.setBackgroundColor(activity.getColor(R.color.white))
            }, 1500)
        } else {
            parentLayout.setBackgroundColor(activity.getColor(R.color.white))
        }
        nameView.text = item.userName
        // The as? cast yields null for anything that is not a Level2Item. The template then prints
        // the text null where the nickname would be.
        val nextItem = item as? Level2Item
        contentView.text = "回复@${nextItem?.parentNickname}：${item.content}"
        loadImageOrDefault(avatarView, item.avatarUrl, false)
        timeView.text = formatTime(activity, item.createTime)
        avatarView.clickNoRepeat {
            AppNavigator.startUserActivity(activity, item.appUserPlatform, item.userId)
        }
        nameView.clickNoRepeat {
            AppNavigator.startUserActivity(activity, item.appUserPlatform, item.userId)
        }
        contentView.clickNoRepeat {
            // The item's own itemId and the tapped reply item go into ReplyReducer, so the reply
            // is aimed at this row.
            reduceBlock(ReplyReducer(activity, itemId, item))
        }
        // Each bind replaces the view's single long-click listener, passing level 1 rather than
        // the companion's LEVEL.
        contentView.setOnLongClickListener(CommentLongClickListener(item, this, 1))
    }
}
