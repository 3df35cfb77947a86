/*
 * Binds hair colour entries into a grid, each with a selection frame and tick, a round thumbnail,
 * a shortened name and a collect button. An entry with id -1 is a special case: it never shows
 * selection and ignores image taps. Collect taps go to methodCollect, and image taps go to the
 * base item click.
 */
package com.garvelix.hairstylist.ui.adapter

import android.view.View
import android.widget.ImageView
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadDefaultRoundImage
import com.garvelix.hairstylist.data.model.bean.HairColorBean
import com.garvelix.hairstylist.databinding.AdapterDesignColorBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

class DesignColorAdapter : BaseVbAdapter<HairColorBean, AdapterDesignColorBinding>() {

    /**
     * The owner sets this to handle collect taps. The default does nothing, so taps are ignored
     * until it is replaced.
     */
    var methodCollect: (Int, HairColorBean) -> Unit = { _, _ -> }

    override fun bindItem(holder: VBHolder<AdapterDesignColorBinding>, position: Int, item: HairColorBean) {
        val vb = holder.binding
        vb.flSelected.visibility = if (item.id != -1L && item.isSelect) View.VISIBLE else View.GONE
        vb.imgSelect.visibility = if (item.id != -1L && item.isSelect) View.VISIBLE else View.GONE
        vb.img.apply {
            // The id -1 image is stretched to fill the view, while other images are cropped to
            // fill it and keep their aspect ratio.
            scaleType = if (item.id == -1L) ImageView.ScaleType.FIT_XY else
                ImageView.ScaleType.CENTER_CROP
            loadDefaultRoundImage(this, item.getThumbnail())
        }

        // Names longer than 6 characters are cut to 6 and end in "..."; a null name is set as is.
        vb.tvName.text = if (item.name != null && item.name.length > 6) {
            item.name.take(6) + "..."
        } else item.name
        vb.btnCollect.apply {
            // isCanCollect() decides whether the button is shown at all, while isCollect only sets
            // its selected look.
            visibility = if (item.isCanCollect()) View.VISIBLE else View.GONE
            isSelected = item.isCollect
            clickNoRepeat(500) {
                methodCollect(position, item)
            }
        }

        vb.img.clickNoRepeat(500) {
            if (item.id != -1L) {
                onItemClick(position, item)
            }
        }
    }
}
