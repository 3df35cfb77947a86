/*
 * Binds one message row into the view-binding layout that BaseVbAdapter supplies. The avatar area
 * takes one of two layouts depending on the message type, and the row is tinted by read state.
 * Fail-type rows get a narrow avatar column with only a small type icon and no time. Other rows
 * show the avatar, a rounded type icon and the formatted time. The thumbnail on the right shows
 * either a fixed deleted-content drawable or the item's cover image.
 */
package com.garvelix.hairstylist.ui.adapter

import android.view.View
import android.widget.FrameLayout
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadImageOrDefault
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadRoundImage
import com.garvelix.hairstylist.data.model.bean.MessageBean
import com.garvelix.hairstylist.databinding.AdapterMessageBinding
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import sdk.bridge.dp
import timeutil.formatTime

class MessageAdapter : BaseVbAdapter<MessageBean, AdapterMessageBinding>() {
    override fun bindItem(holder: VBHolder<AdapterMessageBinding>,  position: Int, item: MessageBean) {
        val binding = holder.binding
        // Holders are reused, so every width, height, margin and visibility set in this branch is
        // set again in the else branch; if one were dropped, a fail row's layout would leak into a
        // normal row that reuses the holder.
        if(item.isTypeFail()){
            binding.avatarFrame.layoutParams.width = dp(30f)
            binding.avatarImage.visibility = View.GONE
            binding.typeImage.layoutParams.width = dp(22f)
            binding.typeImage.layoutParams.height = dp(20f)
            (binding.typeImage.layoutParams as FrameLayout.LayoutParams).bottomMargin = dp(24f)
            binding.typeImage.setImageResource(item.getMessageRes())
            binding.timeText.visibility = View.GONE
        }else{
            binding.avatarFrame.layoutParams.width = dp(68f)
            binding.avatarImage.visibility = View.VISIBLE
            (binding.typeImage.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
            binding.typeImage.layoutParams.width = dp(26f)
            binding.typeImage.layoutParams.height = dp(26f)
            loadRoundImage(binding.typeImage, item.getMessageRes(),2,
                AppContextHolder.getAppContext().getColor(R.color.white),false)
            binding.timeText.visibility = View.VISIBLE
        }

        // Unread rows get the light grey background and a visible readView; INVISIBLE rather than
        // GONE keeps its space, so text does not shift between read and unread rows.
        binding.rootLayout.setBackgroundColor(context.getColor(if(item.isRead()) R.color.white else R.color.color_f5f6f7 ))

        binding.readView.visibility = if(item.isRead()) View.INVISIBLE else View.VISIBLE


        loadImageOrDefault(binding.avatarImage, item.avatarUrl,false)
        binding.nameText.text = item.getName()
        binding.contentText.text = item.getContent()
        binding.timeText.text = formatTime(context,item.createTime)
        // Deleted items show a fixed drawable in place of the cover image.
        if(item.isDeleteStatus()){
            binding.image.setImageResource(R.drawable.ic_message_delete)
        }else {
            loadCircleImage(binding.image, item.getImageCover(), 5, false)
        }
    }
}
