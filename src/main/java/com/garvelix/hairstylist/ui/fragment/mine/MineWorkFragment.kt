/*
 * Shows the user's own works in a two-column grid with pull-to-refresh and paging. loadWorks
 * checks the login flag and the stored user in MMKV, then asks the view model for a page.
 * mineWorkState then drives the adapter: it replaces the list on a refresh, appends on a
 * load-more, and toggles the empty view. App-wide delete and collect events patch matching items
 * in place without reloading. The observers use mWorkMineAdapter and loadsir, which are lateinit
 * and set in initView.
 */
package com.garvelix.hairstylist.ui.fragment.mine

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.garvelix.hairstylist.app.base.BaseFragment
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.ext.LayoutExtKt.bindRefreshLayout
import com.garvelix.hairstylist.app.view.loadCallBack.EmptyMineWorkCallback
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.databinding.FragmentMineWorkBinding
import com.garvelix.hairstylist.ui.activity.WorkDetailActivity
import com.garvelix.hairstylist.ui.activity.WorkVideoDetailActivity
import com.garvelix.hairstylist.ui.adapter.WorkMineAdapter
import com.garvelix.hairstylist.viewmodel.MineWorkViewModel
import com.kingja.loadsir.core.LoadService
import com.tencent.mmkv.MMKV
import json.JsonHelper.fromJson

class MineWorkFragment : BaseFragment<MineWorkViewModel, FragmentMineWorkBinding>() {
    lateinit var mWorkMineAdapter: WorkMineAdapter

    /**
     * Swaps the refresh layout between its content and the empty-works callback.
     */
    private lateinit var loadsir: LoadService<*>

    override fun initListener() {
        // The same listener type serves both refresh and load-more.
        mBinding.refreshLayout.setOnRefreshListener(MineWorkRefreshListener(this@MineWorkFragment))
        mBinding.refreshLayout.setOnLoadMoreListener(MineWorkRefreshListener(this@MineWorkFragment))
    }


    override fun initObserver() {
        super.initObserver()
        // Only an upload at exactly 100 reloads; the list scrolls to the top before the first page
        // is requested.
        getEventViewModel().uploadWorkProgressEvent.observeInFragment(this) {
            it?.let {
                if (it.progress == 100) {
                    mBinding.recyclerView.scrollToPosition(0)
                    loadWorks(INITIAL_PAGE)
                }
            }
        }

        // Removes only the first item whose id matches; the labelled return leaves the whole
        // observer lambda, not just forEachIndexed.
        getEventViewModel().deleteWorkEvent.observeInFragment(this) {
            mWorkMineAdapter.items.forEachIndexed { index, item ->
                if (item.id == it.id) {
                    mWorkMineAdapter.removeAt(index)
                    return@observeInFragment
                }
            }
        }

        getEventViewModel().collectWorkEvent.observeInFragment(this) {
            mWorkMineAdapter.items.forEachIndexed { index, item ->
                if (item.id == it.id) {
                    mWorkMineAdapter.items[index].apply {
                        // The favourite flag is stored as the string "1" or "0", not a boolean.
                        isFavorite = if (it.collect) "1" else "0"
                        // The count never drops below zero.
                        favoriteCount = if (it.collect) {
                            mWorkMineAdapter.items[index].favoriteCount + 1
                        } else {
                            val temp = mWorkMineAdapter.items[index].favoriteCount - 1
                            // For example, a count of 1 becomes 0 when uncollected, and a count of
                            // 0 gives -1, which is clamped back to 0.
                            if (temp > 0) temp else 0
                        }
                    }
                    // The item is mutated in place, so the adapter must be told which row to
                    // rebind.
                    mWorkMineAdapter.notifyItemChanged(index)
                    return@observeInFragment
                }
            }
        }

        mViewModel.mineWorkState.observe(this) {

            if (it.isEmpty) loadsir.showCallback(EmptyMineWorkCallback::class.java) else loadsir.showSuccess()
            val list = it.list
            val isRefresh = it.isRefresh
            val hasMore = it.hasMore
            // A refresh replaces the whole list and returns to the top, while a load-more appends
            // the new page below the current items.
            if (isRefresh) {
                mBinding.refreshLayout.finishRefresh()
                mWorkMineAdapter.submitList(list)
                mBinding.recyclerView.scrollToPosition(0)
            } else {
                mBinding.refreshLayout.finishLoadMore()
                mWorkMineAdapter.addAll(list)
            }
            // This runs after finishLoadMore or finishRefresh, so the no-more-data footer stays
            // until a page-0 load resets it.
            if (!hasMore) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }


    override fun initView() {
        loadsir = bindRefreshLayout(mBinding.refreshLayout) {}
        mBinding.recyclerView.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(requireContext(), 2)
            mWorkMineAdapter = WorkMineAdapter().also {
                it.onItemClick = { _, item ->
                    val intent = if (item.isVideo()) {
                        Intent(it.context, WorkVideoDetailActivity::class.java)
                    } else {
                        Intent(it.context, WorkDetailActivity::class.java)
                    }
                    intent.putExtra("workId", item.id)
                    requireContext().startActivity(intent)
                }

                it.methodCollect = { _, item ->
                    mViewModel.collectWork(item)
                }
            }
            adapter = mWorkMineAdapter
        }
    }

    fun loadWorks(page: Int) {
        // Not logged in: only end the pending refresh and load-more.
        if (!MMKV.defaultMMKV().decodeBool("login")) {
            mBinding.refreshLayout.finishRefresh()

            mBinding.refreshLayout.finishLoadMore()
            return
        }
        // Reloading from the first page clears the no-more-data state, so load-more works again.
        if (page == INITIAL_PAGE) mBinding.refreshLayout.setNoMoreData(false)
        // A missing or empty "user" string gives null, so no request is made and the pending
        // refresh is left unfinished.
        val userValue: UserBean? =
            MMKV.defaultMMKV().decodeString("user")
                .takeIf { !TextUtils.isEmpty(it) }
                ?.let { fromJson(UserBean::class.java, it) }
        userValue?.userId?.let {
            mViewModel.getMineWorkList(page, it, "1")
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes, it reloads from the first page.
        loadWorks(page = INITIAL_PAGE)
    }

    companion object {
        /**
         * Paging starts at page 0.
         */
        private const val INITIAL_PAGE = 0
    }
}
