/*
 * Rebuilds the style list on each new page state. It copies the loaded list, inserts the
 * activity's custom style, restores compare flags from the compare adapter, then marks the
 * selected style and scrolls to it before submitting the result to the style adapter.
 */
package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.viewmodel.StyleDesignViewModel
import kotlin.jvm.internal.Lambda
import state.PageState

internal class StyleListObserver(private val activity: StyleDesignActivity) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as PageState<HairStyleBean>).run {
            val newList = mutableListOf<HairStyleBean>()
            newList.addAll(list)
            // A leading placeholder entry (id -1) keeps its slot; the custom style goes right after it
            activity.diyStyleBean?.run { newList.add(if (newList.isNotEmpty() && newList.first().id == -1L) 1 else 0, this) }

            for (item in newList) {
                // Compare flags come only from the compare adapter's ids, overriding whatever the
                // incoming beans carried.
                item.isCompare = item.id in activity.mDesignCompareAdapter.items.map { it.id }
            }

            (activity.mViewModel).selectedStyle.value?.let { part ->
                var scrollToPosition = 0
                var selectedStyle: HairStyleBean? = null
                // If no id matches, nothing is selected and scrolling goes to 0; with duplicate
                // ids the last match wins.
                for ((index, style) in newList.withIndex()) {
                    style.isSelect = style.id == part.id
                    if (style.isSelect) {
                        scrollToPosition = index
                        selectedStyle = style
                    }
                }
                // When the list starts with id -1, the selected style moves to index 1 and scrolling
                // resets to the start.
                if (newList.isNotEmpty() && newList.first().id == -1L) {
                    selectedStyle?.run {
                        // Example: [-1, A, B, S] with S selected becomes [-1, S, A, B]; S is
                        // removed by equality and re-inserted at index 1.
                        newList.remove(this)
                        newList.add(1, this)
                    }
                    scrollToPosition = 0
                }
                activity.mBinding.styleRecyclerView.scrollToPosition(scrollToPosition)
            }
            // Without a selected style, no scroll happens and the list is submitted as built.
            activity.mDesignStyleAdapter.submitList(newList)
        }
    }
}
