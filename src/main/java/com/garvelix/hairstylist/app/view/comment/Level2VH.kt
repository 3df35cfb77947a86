package com.garvelix.hairstylist.app.view.comment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.ext.loadImageOrDefault
import com.garvelix.hairstylist.app.view.comment.logic.impl.ReplyReducer
import com.teltator.jetpackmvvm.ext.util.ignored
import navigation.AppNavigator
import timeutil.formatTime

class Level2VH(
    private val activity: FragmentActivity,
    private val itemId: Long,
    view: View,
    reduceBlock: (Another) -> Unit
) : VH(view, reduceBlock) {
    companion object {
        /**
         * LEVEL is 0 here as well, but bind passes the literal 1 to the long-click listener
         * instead.
         */
        const val LEVEL = 0
    }

    private val parentLayout = itemView.findViewById<ConstraintLayout>(R.id.parent)
    private val avatarView = itemView.findViewById<ImageView>(R.id.img_avatar)
    private val nameView = itemView.findViewById<TextView>(R.id.tv_name)
    private val timeView = itemView.findViewById<TextView>(R.id.tv_time)
    private val contentView = itemView.findViewById<TextView>(R.id.tv_content)
    override fun bind(item: CommentItem) {
        if (item.shake) {
            parentLayout.setBackgroundColor(activity.getColor(R.color.color_d4d4d4))
            parentLayout.postDelayed({
                item.shake = false
                parentLayout.setBackgroundColor(activity.getColor(R.color.white))
            }, 1500)
        } else {
            parentLayout.setBackgroundColor(activity.getColor(R.color.white))
        }
        nameView.text = item.userName
        // This is a safe cast. If the item is not a Level2Item, nextItem is null and the nickname
        // renders as the text "null".
        val nextItem = item as? Level2Item
        // The reply text is the prefix plus the parent nickname, followed by a full-width colon
        // and then the content.
        contentView.text = "回复@${nextItem?.parentNickname}：${item.content}"
        avatarView.loadImageOrDefault(item.avatarUrl, false)
        timeView.text = formatTime(activity, item.createTime)
        avatarView.ignored {
            AppNavigator.startUserActivity(activity, item.appUserPlatform, item.userId)
        }
        nameView.ignored {
            AppNavigator.startUserActivity(activity, item.appUserPlatform, item.userId)
        }
        contentView.ignored {
            reduceBlock(ReplyReducer(activity, itemId, item))
        }
        // The listener is given level 1 explicitly rather than LEVEL, which is 0.
        contentView.setOnLongClickListener(CommentLongClickListener(item, this, 1))
    }
}
