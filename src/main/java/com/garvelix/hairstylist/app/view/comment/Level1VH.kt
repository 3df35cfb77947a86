/*
 * Binds a top-level comment row, filling name, content, avatar and formatted time from the
 * CommentItem. Tapping the avatar or the name opens that user's page through AppNavigator. Tapping
 * the content sends a ReplyReducer action through reduceBlock. A long press is handled by
 * CommentLongClickListener with LEVEL. A row flagged isShake is briefly highlighted before turning
 * white.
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

class Level1VH(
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
        // A flagged row stays grey for 1500 ms. The delayed block then clears isShake, so a later
        // bind of the same item shows white instead of highlighting again.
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
        contentView.text = item.content
        loadImageOrDefault(avatarView, item.avatarUrl, false)
        timeView.text = formatTime(activity, item.createTime)
        // Avatar and name lead to the same user page, built from appUserPlatform and userId.
        avatarView.clickNoRepeat {
            AppNavigator.startUserActivity(activity, item.appUserPlatform, item.userId)
        }
        nameView.clickNoRepeat {
            AppNavigator.startUserActivity(activity, item.appUserPlatform, item.userId)
        }
        contentView.clickNoRepeat {
            reduceBlock(ReplyReducer(activity, itemId, item))
        }
        // A view keeps a single long-click listener, so each bind replaces the previous item's
        // listener with one for the current item.
        contentView.setOnLongClickListener(CommentLongClickListener(item, this, LEVEL))

    }
}
