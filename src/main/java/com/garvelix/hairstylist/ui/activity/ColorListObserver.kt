/*
 * Copies a page of colors into a new list and marks the entry whose id matches the view model's
 * selected color. It then scrolls the color list and submits the copy to the adapter.
 */
package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.data.model.bean.HairColorBean
import state.PageState

class ColorListObserver(private val activity: StyleDesignActivity) : Function1<PageState<HairColorBean>, Unit> {
    override fun invoke(pageState: PageState<HairColorBean>) {
        val colorList = mutableListOf<HairColorBean>()
        pageState.run {
            colorList.addAll(this.list)
        }
        // removeItem and index hold the last matching bean; index stays 0 when no color is
        // selected or nothing matches.
        var removeItem: HairColorBean? = null
        var index = 0
        activity.mViewModel.selectedColor.value?.let { color ->
            color.id.let {
                colorList.forEachIndexed { i, bean ->
                    bean.isSelect = bean.id == it
                    if (bean.isSelect) {
                        removeItem = bean
                        index = i
                    }
                }
                // With a leading placeholder entry, the selected color is moved right behind it
                if (colorList.isNotEmpty() && colorList.first().id == -1L) {
                    // For example, ids [-1, 5, 7, 9] with 9 selected become [-1, 9, 5, 7].
                    removeItem?.let { item ->
                        colorList.remove(item)
                        colorList.add(1, item)
                    }
                    // After the move, the scroll target is the start, where the placeholder and
                    // selected color now sit.
                    index = 0
                }
            }
        }

        activity.mBinding.colorRecyclerView.scrollToPosition(index)
        activity.mDesignColorAdapter.submitList(colorList)
    }

}
