/*
 * Binds hair style cards with selection marks, a round thumbnail, a shortened name, a collect
 * button and a compare toggle. An entry with id -1 gets a stretched image, no selection marks, an
 * invisible compare button and no image click, and any negative id also hides the name. Collect
 * and compare taps go to methodCollect and methodCompare, and image taps go to the base item
 * click.
 */
package com.garvelix.hairstylist.ui.adapter

import android.view.View
import android.widget.ImageView
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadDefaultRoundImage
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.databinding.AdapterDesignStyleBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

class DesignStyleAdapter : BaseVbAdapter<HairStyleBean, AdapterDesignStyleBinding>() {

    var methodCollect: (Int, HairStyleBean) -> Unit = { _, _ -> }

    /**
     * This receives compare toggles. The adapter never flips isCompare itself, so the owner must
     * update the item and rebind it for the label to change.
     */
    var methodCompare: (Int, HairStyleBean) -> Unit = { _, _ -> }

    override fun bindItem(holder: VBHolder<AdapterDesignStyleBinding>, position: Int, item: HairStyleBean) {
        val vb = holder.binding
        vb.flSelected.visibility = if (item.id != -1L && item.isSelect) View.VISIBLE else View.GONE
        vb.imgSelect.visibility = if (item.id != -1L && item.isSelect) View.VISIBLE else View.GONE
        vb.btnCollect.apply {
            visibility = if (item.isCanCollect) View.VISIBLE else View.GONE
            clickNoRepeat(500) {
                methodCollect(position, item)
            }
        }

        vb.img.apply {
            scaleType = if (item.id == -1L) ImageView.ScaleType.FIT_XY else
                ImageView.ScaleType.CENTER_CROP
            loadDefaultRoundImage(this, item.thumbnail)
        }

        vb.tvName.apply {
            // For example, a nine-character name shows its first six characters followed by "...",
            // and a null name is set as is.
            text = if (item.name != null && item.name.length > 6) {
                item.name.take(6) + "..."
            } else item.name
            // The name is hidden for every negative id, a wider test than the -1 checks used
            // elsewhere here. So id -2 still shows selection marks and the compare button but no
            // name.
            visibility = if (item.id < 0) View.GONE else View.VISIBLE
        }

        vb.btnCollect.isSelected = item.isCollect

        val btnAdd = vb.btnAdd
        // INVISIBLE keeps the button's space, unlike GONE, so the id -1 card keeps the same layout
        // as the others.
        btnAdd.visibility = if (item.id != -1L) View.VISIBLE else View.INVISIBLE
        btnAdd.text = if (item.isCompare) "取消对比" else "加入对比"
        btnAdd.isSelected = item.isCompare
        vb.img.clickNoRepeat(500) {
            if (item.id != -1L) {
                onItemClick(position, item)
            }
        }

        btnAdd.setOnClickListener { methodCompare(position, item) }

    }
}
