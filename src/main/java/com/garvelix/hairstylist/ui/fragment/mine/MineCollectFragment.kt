/*
 * Shows the user's collected works in a two-column grid, with pull-to-refresh and load-more
 * paging. Taps open a detail screen picked by item kind, and the collect button sends a Pinterest
 * or work collect request through the view model. Every load goes through loadData, and results
 * return through workListState, which either replaces the list or appends to it. App-wide events
 * remove deleted works, reload the list after a new collect, and otherwise redraw the matching
 * row.
 */
package com.garvelix.hairstylist.ui.fragment.mine

import androidx.recyclerview.widget.GridLayoutManager
import com.garvelix.hairstylist.app.base.BaseFragment
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.ext.LayoutExtKt.bindRefreshLayout
import com.garvelix.hairstylist.app.view.loadCallBack.EmptyCollectCallback
import com.garvelix.hairstylist.data.model.bean.SearchBean
import com.garvelix.hairstylist.databinding.FragmentMineWorkBinding
import com.garvelix.hairstylist.ui.adapter.WorkAdapter
import com.garvelix.hairstylist.viewmodel.CollectWorkViewModel
import com.kingja.loadsir.core.LoadService
import com.tencent.mmkv.MMKV
import detail.DetailNavigator

class MineCollectFragment : BaseFragment<CollectWorkViewModel, FragmentMineWorkBinding>() {
    lateinit var mWorkAdapter: WorkAdapter
    lateinit var loadsir: LoadService<*>
    override fun initView() {
        // The refresh callback is empty, and the returned LoadService later switches between the
        // empty-collect view and the content.
        loadsir = bindRefreshLayout(mBinding.refreshLayout) {}
        // With no item animator, notifyItemChanged redraws a row in place, without the default
        // change animation.
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mWorkAdapter = WorkAdapter().apply {
            onItemClick = { item, mode ->
                if (mode.isPinterest()) {
                    // A Pinterest item with a null pid does nothing when tapped.
                    mode.pid?.let { pid ->
                        DetailNavigator.startSearchDetail(
                            requireContext(),
                            SearchBean(
                                pid,
                                mode.title,
                                media = mode.media,
                                type = mode.type
                            ), ""
                        )
                    }
                } else if (mode.isVideo()) {
                    DetailNavigator.startWorkVideoDetail(requireContext(), mode.id)
                } else {
                    DetailNavigator.startWorkDetail(requireContext(), mode.id)
                }
            }
            methodCollect = { _, mode ->
                if (mode.isPinterest()) {
                    // The item's current favorite state is passed along with the pid.
                    mode.pid?.let { mViewModel.collectPinterest(it, mode.isFavorite()) }
                } else {
                    mViewModel.collectWork(mode)
                }
            }
        }
        mBinding.recyclerView.adapter = mWorkAdapter
    }

    override fun lazyLoadData() {
        loadData(FIRST_PAGE)
    }

    override fun initListener() {
        // The same listener class is given to both refresh and load more.
        mBinding.refreshLayout.setOnRefreshListener(MineCollectRefreshListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(MineCollectRefreshListener(this))
    }

    fun loadData(firstPage: Int) {
        // If the MMKV "login" flag is false, both indicators are closed so the spinner stops, and
        // no request is made.
        if (!MMKV.defaultMMKV().decodeBool("login")) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            return
        }
        // Only a first-page load (page 0) clears the no-more-data flag, so load more works again
        // after finishLoadMoreWithNoMoreData.
        if (firstPage == FIRST_PAGE) {
            mBinding.refreshLayout.setNoMoreData(false)
        }
        mViewModel.getCollectWorkList(firstPage)
    }

    companion object {
        const val FIRST_PAGE = 0
    }

    override fun initObserver() {
        super.initObserver()
        //跟新列表
        getEventViewModel().deleteWorkEvent.observeInFragment(this) {
            // Only the first item whose id matches is removed, then the loop stops.
            for (index in mWorkAdapter.items.indices) {
                val mode = mWorkAdapter.items[index]
                if (mode.id == it.id) {
                    mWorkAdapter.removeAt(index)
                    break
                }
            }
        }
        getEventViewModel().collectPinterestEvent.observeInFragment(this) { collectBean ->
            collectBean?.let {
                // A new collect, or an empty list, reloads from page 0, since the new item's place
                // is unknown. An uncollect keeps the row and only redraws it. For example,
                // uncollecting the item at index 3 redraws index 3 after 500 ms.
                if (mWorkAdapter.itemCount == 0 || it.collect) {
                    loadData(FIRST_PAGE)
                } else {
                    for (index in mWorkAdapter.items.indices) {
                        val mode = mWorkAdapter.items[index]
                        if (mode.pid == it.id) {
                            mBinding.recyclerView.postDelayed({
                                mWorkAdapter.notifyItemChanged(index)
                            }, 500)
                            break
                        }
                    }
                }
            }
        }
        getEventViewModel().collectWorkEvent.observeInFragment(this) { collectBean ->
            collectBean?.let {
                // Same rule as the Pinterest event, matched by id instead of pid.
                if (mWorkAdapter.itemCount == 0 || it.collect) {
                    loadData(FIRST_PAGE)
                } else {
                    for (index in mWorkAdapter.items.indices) {
                        val mode = mWorkAdapter.items[index]
                        if (mode.id == it.id) {
                            mBinding.recyclerView.postDelayed({
                                mWorkAdapter.notifyItemChanged(index)
                            }, 500)
                            break
                        }
                    }
                }
            }
        }
        mViewModel.workListState.observe(this) {
            // An empty result shows the empty-collect callback, and any other result shows the
            // content.
            if (it.isEmpty) {
                loadsir.showCallback(EmptyCollectCallback::class.java)
            } else {
                loadsir.showSuccess()
            }
            // A refresh replaces the whole list and scrolls to the top, while a later page is
            // appended.
            if (it.isRefresh) {
                mBinding.refreshLayout.finishRefresh()
                mWorkAdapter.submitList(it.list)
                mBinding.recyclerView.scrollToPosition(0)
            } else {
                mBinding.refreshLayout.finishLoadMore()
                mWorkAdapter.addAll(it.list)
            }
            // When hasMore is false, load more stays off until the next first-page load.
            if (!it.hasMore) mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
