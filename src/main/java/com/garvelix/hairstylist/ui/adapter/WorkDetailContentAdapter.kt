/*
 * Binds the text part of a work detail: a related hairstyle card, a flow of style tags, the title,
 * the content and the upload time. The card and the tag list each hide when their data is absent.
 * A tap on the card first reports the try to the app view model, then opens that hairstyle's
 * detail.
 */
package com.garvelix.hairstylist.ui.adapter

import androidx.core.view.isVisible
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.view.recyclerView.FlowLayoutManager
import com.garvelix.hairstylist.app.view.recyclerView.FlowSpaceItemDecoration
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.garvelix.hairstylist.databinding.AdapterWorkDetailContentBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import detail.DetailNavigator
import sdk.bridge.dp
import java.text.SimpleDateFormat
import java.util.Date

class WorkDetailContentAdapter : BaseVbAdapter<WorkBean, AdapterWorkDetailContentBinding>() {
    override fun bindItem(holder: VBHolder<AdapterWorkDetailContentBinding>, position: Int, item: WorkBean) {
        val itemData = item
        val vb = holder.binding
        vb.shadowLayout.isVisible = itemData.relateHairVo != null
        itemData.relateHairVo?.let {
            it.url?.let { url -> loadCircleImage(vb.relatedImage, url, 5, false) }
            vb.relatedNameText.text = it.hairName
            // The card gets a click handler only when the related id converts to a Long. Otherwise
            // this bind sets no handler.
            it.id?.toLong()?.let { hairId ->
                vb.shadowLayout.clickNoRepeat(500L) {
                    getAppViewModel().tryHairWork(itemData.id)
                    DetailNavigator.startHairStyleDetail(context, hairId, null)
                }
            }

        }
        vb.tagRecyclerView.apply {
            // Bind runs again on recycled holders, so the spacing decoration is added only once; a
            // second one would stack its spacing on top.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    FlowSpaceItemDecoration(
                        8f.dp,
                        true
                    )
                )
            }
            layoutManager = FlowLayoutManager(0)

            val mBeautyAdapter = StyleTagAdapter().apply {
                submitList(itemData.tagList)
            }
            this.adapter = mBeautyAdapter

            isVisible = itemData.tagList.isNotEmpty()
        }
        vb.titleText.text = itemData.title
        vb.contentText.text = itemData.content
        // createTime is read as epoch milliseconds and formatted in the device's default time
        // zone; for example, 0 in UTC gives 1970-01-01 00:00:00.
        vb.timeText.text =
            "上传时间：" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(itemData.createTime))
    }
}
