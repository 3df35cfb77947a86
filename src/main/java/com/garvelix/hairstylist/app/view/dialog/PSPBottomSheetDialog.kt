/*
 * Shows an undimmed bottom sheet that lists pictures for one SearchBean in a staggered grid and
 * loads them page by page from DetailViewModel. onViewCreated requests the first page with true as
 * the second argument. Later pages are requested with false when scrolling stops near the end of
 * the list. Each request sets isLoading, and the picturesList observer clears it, appends the new
 * styleBeans and sets isEnd once the model reports the last page, so only one request runs at a
 * time and none follow the last page. dismissCall and stateChanged let the owner react to closing
 * and to peek-height changes.
 */
package com.garvelix.hairstylist.app.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import sdk.bridge.dp
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.view.recyclerView.MyStaggeredGridLayoutManager
import com.garvelix.hairstylist.app.view.recyclerView.SSpacesItemDecoration
import com.garvelix.hairstylist.data.model.bean.SearchBean
import com.garvelix.hairstylist.databinding.DialogBottomSheetPspBinding
import com.garvelix.hairstylist.ui.adapter.PSPAdapter
import com.garvelix.hairstylist.viewmodel.DetailViewModel
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.base.dialog.BaseBottomSheetDialog
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

class PSPBottomSheetDialog(
    private val searchBean: SearchBean,
    private val detailViewModel: DetailViewModel
) : BaseBottomSheetDialog<DialogBottomSheetPspBinding>(0, 0) {

    private lateinit var commentAdapter: PSPAdapter

    /**
     * Set once the model reports the last page and never reset, so it stops every later
     * scroll-triggered load for this dialog.
     */
    private var isEnd = false
    private var isRefreshing = false


    /**
     * 是否正在加载中
     */
    private var isLoading = false

    /**
     * Invoked by dismiss and dismissNow before the sheet closes, and by onCancel after the base
     * handling.
     */
    var dismissCall: () -> Unit = {}



    /**
     * Receives the value passed to onPeekHeightChanged, which is a peek height rather than a sheet
     * state.
     */
    var stateChanged: (newState: Int) -> Unit = {}
    override fun onPeekHeightChanged(peekHeight: Int) {
        stateChanged(peekHeight)
    }

    override fun dismiss() {
        dismissCall()
        super.dismiss()
    }

    override fun dismissNow() {
        dismissCall()
        super.dismissNow()
    }


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissCall()
    }



    override fun onDestroy() {
        super.onDestroy()
        commentAdapter.paused = true
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.setDimAmount(0f) // 设置为透明，不变暗
        }

        hideable = false

        view?.apply {
            (parent as View).setBackgroundColor(
                ContextCompat.getColor(
                    AppContextHolder.getAppContext(),
                    R.color.color_33242527
                )
            )
        }
        val dialog = dialog as BottomSheetDialog
        val halfScreenHeight =
            dp(480f)
        val heightNoSafeArea =
            dp(130f)
        // The peek height is the screen height minus dp(480f), and the maximum height is the
        // screen height minus dp(130f). For example, with a 2400 px screen where dp returns 1440
        // and 390, the sheet peeks at 960 px and can grow to 2010 px. The list's minimum height
        // matches the peek height.
        val heightDefect = AppContextHolder.getAppContext().resources.displayMetrics.heightPixels - halfScreenHeight
        val heightNoSafeAreaDefect =
            AppContextHolder.getAppContext().resources.displayMetrics.heightPixels - heightNoSafeArea
        dialog.behavior.maxHeight = heightNoSafeAreaDefect
        dialog.behavior.peekHeight = heightDefect
        mBinding.recyclerView.minimumHeight = heightDefect


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.dialog?.let {
            it.setCanceledOnTouchOutside(false)
        }




        val layoutManager = MyStaggeredGridLayoutManager()
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = layoutManager
        val spacing = dp(12f)
        recyclerView.addItemDecoration(SSpacesItemDecoration(spacing))
        commentAdapter = PSPAdapter()
        recyclerView.adapter = commentAdapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滚动到最底部 加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val mStaggeredGridLayoutManager =
                        recyclerView.layoutManager as StaggeredGridLayoutManager
                    val intArray = mStaggeredGridLayoutManager
                        .findLastVisibleItemPositions(intArrayOf(0, 0))
                    // Until the first page has arrived there are no items to measure against.
                    if (!(commentAdapter.items.size > 0)) return
                    val lastPosition = intArray[0]
                    // Counts the items after the last visible position in the first span. For
                    // example, 60 items with position 45 visible gives 15, which is under 20 and
                    // loads the next page unless the end was reached or a request is pending.
                    val total = commentAdapter.items.size - lastPosition
                    if (total < 20) {
                        if (isEnd) return
                        if (!isLoading) {
                            detailViewModel.getLookForPictures(searchBean.id, false)
                            isLoading = true
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }

        })

        // Requests the first page, passing true, unless a request is already marked as pending.
        if (!isLoading) {
            detailViewModel.getLookForPictures(searchBean.id, true)
            isLoading = true
        }


        mBinding.ivPspBack.clickNoRepeat(500L) {
            dismiss()
        }


        detailViewModel.picturesList.observe(this) {
            isLoading = false
            // New items go after the current last item, so the inserted range starts at the old
            // size. For example, 40 items plus 20 new ones notifies positions 40 to 59.
            val currentNum = commentAdapter.items.size
            commentAdapter.items.addAll(it.styleBeans)
            commentAdapter.notifyItemRangeInserted(
                currentNum,
                it.styleBeans.size
            )
            if (it.isEnd) {
                isEnd = true
            } else {
                if (isRefreshing) {
                    isRefreshing = false

                }
            }
        }

    }


}
