package com.garvelix.hairstylist.ui.adapter

import android.view.View
import android.widget.FrameLayout
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.ext.loadCircleImage
import com.garvelix.hairstylist.app.ext.loadImageOrDefault
import com.garvelix.hairstylist.app.ext.loadRoundImage
import com.garvelix.hairstylist.data.model.bean.MessageBean
import com.garvelix.hairstylist.databinding.AdapterMessageBinding
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import dimens.dp
import timeutil.TimeFormatter

/**
 * Binds one message row; the view is recycled, so every layout property changed in one branch is
 * reset in the other.
 */
class MessageAdapter : BaseVbAdapter<MessageBean, AdapterMessageBinding>() {
    override fun convert(holder: VBHolder,  position: Int, item: MessageBean) {
        val binding = holder.binding as AdapterMessageBinding
        // Failure rows shrink the avatar column to 30dp and hide avatar and time; the else branch
        // restores 68dp and visibility so reused rows don't keep these values.
        if(item.isTypeFail){
            binding.avatarFrame.layoutParams.width = dp(30f)
            binding.imgAvatar.visibility = View.GONE
            binding.typeImage.layoutParams.width = dp(22f)
            binding.typeImage.layoutParams.height = dp(20f)
            (binding.typeImage.layoutParams as FrameLayout.LayoutParams).bottomMargin = dp(24f)
            binding.typeImage.setImageResource(item.messageRes)
            binding.tvTime.visibility = View.GONE
        }else{
            binding.avatarFrame.layoutParams.width = dp(68f)
            binding.imgAvatar.visibility = View.VISIBLE
            (binding.typeImage.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
            binding.typeImage.layoutParams.width = dp(26f)
            binding.typeImage.layoutParams.height = dp(26f)
            // Normal rows draw the type icon rounded with a white 2-unit border instead of a plain
            // resource.
            binding.typeImage.loadRoundImage(item.messageRes,2,
                AppContextHolder.getAppContext().getColor(R.color.white),false)
            binding.tvTime.visibility = View.VISIBLE
        }

        // Unread rows get a grey background and a visible dot; read rows go white and the dot
        // becomes INVISIBLE, keeping its space.
        binding.rootLayout.setBackgroundColor(context.getColor(if(item.isRead) R.color.white else R.color.color_f5f6f7 ))

        binding.readView.visibility = if(item.isRead) View.INVISIBLE else View.VISIBLE


        binding.imgAvatar.loadImageOrDefault(item.avatarUrl,false)
        binding.nameText.text = item.name
        binding.contentText.text = item.content
        binding.tvTime.text = TimeFormatter.formatTime(context,item.createTime)
        // Deleted items show a fixed icon in place of the cover image.
        if(item.isDeleteStatus){
            binding.img.setImageResource(R.drawable.ic_message_delete)
        }else {
            binding.img.loadCircleImage(item.imageCover, 5, false)
        }
    }
}
