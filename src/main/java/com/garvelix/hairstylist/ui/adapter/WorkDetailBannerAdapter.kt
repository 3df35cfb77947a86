/*
 * Renders a work's detail banner: each WorkBean becomes a pager over its urlList images, with a
 * tab strip as the page indicator. Tapping an image opens a full-screen preview over the same URL
 * list.
 */
package com.garvelix.hairstylist.ui.adapter

import androidx.core.view.isVisible
import cc.shinichi.library.ImagePreview
import com.google.android.material.tabs.TabLayoutMediator
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.garvelix.hairstylist.databinding.AdapterWorkDetailBannerBinding
import com.garvelix.hairstylist.ui.activity.SaveResultCallback
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder

class WorkDetailBannerAdapter : BaseVbAdapter<WorkBean, AdapterWorkDetailBannerBinding>() {
    override fun bindItem(holder: VBHolder<AdapterWorkDetailBannerBinding>, position: Int, item: WorkBean) {
        val itemData = item
        val vb = holder.binding
        vb.viewPager.apply {
            // A new BannerImageAdapter is built on every bind, so a recycled holder shows the URLs
            // of the item just bound.
            val bannerAdapter = BannerImageAdapter().apply {
                // The preview opens at the tapped page over every banner URL. A tap on its image
                // saves that page's image (BannerClickListener over this banner adapter).
                onItemClick = { position, _ ->
                    val previewBuilder = ImagePreview.getInstance()
                    previewBuilder.setContext(context)
                    previewBuilder.setIndex(position)
                    previewBuilder.setImageList(items.toMutableList())
                    previewBuilder.setShowDownButton(false)
                    previewBuilder.setDownloadListener(SaveResultCallback(7))
                    previewBuilder.setBigImageClickListener(BannerClickListener(this))
                    previewBuilder.start()
                }
                submitList(itemData.urlList)
            }
            adapter = bannerAdapter
        }
        // This must come after the pager's adapter is set, because TabLayoutMediator.attach throws
        // when the ViewPager2 has none. The empty callback leaves the tabs without text.
        TabLayoutMediator(vb.tabLayout, vb.viewPager) { _, _ -> }
            .attach()
        // The indicator is shown only when there are two or more images.
        vb.tabLayout.isVisible = itemData.urlList.size > 1
    }
}
