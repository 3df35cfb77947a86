/*
 * Binds try-on history rows, each showing the after image, the creation time and a delete button.
 * A row tap goes to the base class's onItemClick and a delete tap goes to methodDelete, both with
 * the bound position and item.
 */
package com.garvelix.hairstylist.ui.adapter

import android.annotation.SuppressLint
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import com.garvelix.hairstylist.data.model.bean.TryRecordBean
import com.garvelix.hairstylist.databinding.AdapterTryRecordBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.teltator.jetpackmvvm.ext.util.screenWidth
import java.text.SimpleDateFormat
import java.util.TimeZone

class TryRecordAdapter : BaseVbAdapter<TryRecordBean, AdapterTryRecordBinding>() {

    /**
     * Delete callback that does nothing until the owner assigns it.
     */
    var methodDelete: (Int, TryRecordBean) -> Unit = { _, _ -> }

    /**
     * Sets the row height to 260/375 of the screen width using integer math, so a 1080 px screen
     * gives 280800 / 375 = 748.
     */
    @SuppressLint("SimpleDateFormat")
    override fun bindItem(
        holder: VBHolder<AdapterTryRecordBinding>,
        position: Int,
        item: TryRecordBean
    ) {
        holder.binding.apply {
            container.layoutParams.height = 260 * context.screenWidth / 375

            val url = item.aftImg
            loadCircleImage(image, url, 10, false)

            //时间格式化

            val date = item.createTime
            // createTime is formatted as yyyy-MM-dd HH:mm:ss in GMT+8 whatever the device zone; a
            // null time leaves the text empty, and a new formatter is built on each bind.
            val systemString: String =
                if (date != null) {
                    val dateFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
                            timeZone = TimeZone.getTimeZone("GMT+8");
                        }
                    dateFormat.format(date)
                } else {
                    ""
                }

            timeText.text = systemString

            //点击事件
            container.clickNoRepeat(500L) {
                // Both click handlers capture position at bind time and are registered through
                // clickNoRepeat with 500L.
                onItemClick.invoke(position, item)
            }

            //删除点击事件
            deleteButton.clickNoRepeat(500L) {
                methodDelete.invoke(position, item)
            }
        }
    }


}
