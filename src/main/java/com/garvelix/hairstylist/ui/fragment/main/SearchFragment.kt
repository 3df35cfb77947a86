/*
 * Shows search results for a keyword in a staggered grid with pull-to-refresh and load-more.
 * Results reach the adapter only through the observer on the view model's searchResult LiveData.
 * loadSearchResults reads the MMKV "ptoken" entry and either posts an empty state itself or asks
 * the view model for a page. When the token is missing or stale, checkTokenAndSearch requests an
 * account, and a later "getToken" status triggers a fresh load.
 */
package com.garvelix.hairstylist.ui.fragment.main

import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseFragment
import com.garvelix.hairstylist.app.view.dialog.EditorActionHandler
import com.garvelix.hairstylist.app.view.recyclerView.MyStaggeredGridLayoutManager
import com.garvelix.hairstylist.app.view.recyclerView.SpacesHeaderItemDecoration
import com.garvelix.hairstylist.data.model.bean.SearchBean
import com.garvelix.hairstylist.databinding.FragmentSearchBinding
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.garvelix.hairstylist.ui.adapter.SearchAdapter
import com.garvelix.hairstylist.viewmodel.SearchViewModel
import com.tencent.mmkv.MMKV
import detail.DetailNavigator
import sdk.bridge.dp
import state.ListState
import java.util.ArrayList
import java.util.Date

class SearchFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>(){

    // The stored token is dropped after five days
    private val tokenExpireMillis = 1000L * 60 * 60 * 24 * 5
    private val adapter = SearchAdapter()
    private var isLoadingMore = false
    /**
     * Sent with every search request and every click record, so it must be set before a load
     * starts.
     */
    @JvmField var keyword = ""
    override fun initView() {
        with(mBinding) {
            recyclerView.apply {
                itemAnimator = null
                // With GAP_HANDLING_NONE the layout manager does not move items between spans to
                // close gaps.
                layoutManager = MyStaggeredGridLayoutManager().apply {
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                }
                val space = dp(13f)
                dp(3f)
                addItemDecoration(SpacesHeaderItemDecoration(space, 3))
                val metrics = DisplayMetrics()
                // The adapter receives the metrics of the activity's whole default display, not of
                // the RecyclerView.
                requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
                this@SearchFragment.adapter.dm = metrics
                // The view model records the keyword and clicked item before the detail screen
                // opens with that same pair.
                this@SearchFragment.adapter.methodItemClick = { _: Int, item: SearchBean ->
                    mViewModel.saveMzSearchDataUserbury(keyword, item)
                    DetailNavigator.startSearchDetail(requireContext(), item, keyword)
                }
               adapter = this@SearchFragment.adapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                val layoutManager = this@apply.layoutManager as StaggeredGridLayoutManager
                                val into = IntArray(2)
                                // One entry is filled per span, and the check below compares only
                                // the first span's position with the last adapter index.
                                val lastVisibleItems = layoutManager.findLastVisibleItemPositions(into)

                                if (this@SearchFragment.adapter.items.size > 0 && this@SearchFragment.adapter.items.size - 1 == lastVisibleItems[0]) {
                                }
                        }
                    }
                })
            }
            refreshLayout.autoRefresh()
        }
    }

    fun loadSearchResults(isRefresh: Boolean) {
        with(mBinding) {
            // The empty view is hidden on every call so an earlier no-data state does not stay on
            // screen.
            llNodate.visibility = View.GONE
            refreshLayout.visibility = View.VISIBLE
        }
        val activityViewModel = mViewModel
        // An empty result, the default, means no account token is stored.
        var token = MMKV.defaultMMKV().decodeString("ptoken", "")
        if (token.isEmpty()) {
            // With no token, no request is sent; a state with an empty list is posted directly,
            // and the observer handles it like a response.
            activityViewModel.searchResult.value = ListState(isRefresh, "", true, false, ArrayList())
        } else {
            if (isRefresh) {
                // Clearing the cursor makes a refresh start over, while load-more keeps it to
                // continue from the last page.
                activityViewModel.cursor = ""
            }
            activityViewModel.getSearchWorkList(keyword, isRefresh)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // An empty status shows the no-data view, "getToken" reloads from scratch, and any other
        // value is ignored.
        mViewModel.pinterestStatus.observe(this) {
            when (it) {
                "" -> {
                    mBinding.llNodate.visibility = View.VISIBLE
                }
                "getToken" -> {
                    loadSearchResults(true)
                }
            }
        }
        mViewModel.searchResult.observe(this) { listState ->
            listState?.let { it ->
                val isRefresh = it.isRefresh
                val mutableList = it.styleBeans
                // A refresh rebuilds the list with emptyItem at index 0 and the results after it,
                // so 10 beans give 11 items.
                if (isRefresh) {
                    adapter.items.clear()
                    adapter.notifyDataSetChanged()
                    adapter.items.add(adapter.emptyItem)
                    adapter.items.addAll(mutableList)
                    adapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                    // previousSize is where the new range starts: with 11 items and 10 new beans,
                    // positions 11 through 20 are reported.
                    val previousSize = adapter.items.size
                    adapter.items.addAll(mutableList)
                    adapter.notifyItemRangeInserted(previousSize, mutableList.size)
                }
                // At the end, no data swaps the list for the empty view; otherwise load-more is
                // turned off so no further page is requested.
                if (it.isEnd) {
                    if (!it.hasData) {
                        mBinding.refreshLayout.visibility = View.GONE
                        mBinding.llNodate.visibility = View.VISIBLE
                    } else {
                        mBinding.refreshLayout.apply {
                            setEnableLoadMore(false)
                        }
                    }
                } else if (isLoadingMore) {
                    isLoadingMore = false
                }
            }
        }
    }

    override fun initListener() {
        with(mBinding) {
            etSearch.bindLifecycle(this@SearchFragment)
            etSearch.setOnEditorActionListener(EditorActionHandler(this@SearchFragment, this, 1))
            refreshLayout.setEnablePureScrollMode(false)
            refreshLayout.setOnRefreshListener(SearchRefreshListener(this@SearchFragment))
            refreshLayout.setOnLoadMoreListener(SearchRefreshListener(this@SearchFragment))
        }
    }

    
    /**
     * decodeLong gives 0 when no time is stored, so a missing timestamp counts as expired and
     * clears the token.
     */
    private fun checkTokenAndSearch(){
        val currentTime = Date().time
        val savedTime = MMKV.defaultMMKV().decodeLong("ptoken_time")
        if (currentTime - savedTime > tokenExpireMillis) {
            MMKV.defaultMMKV().encode("ptoken", "")
        }
        val token = MMKV.defaultMMKV().decodeString("ptoken", "")
        if (token.isEmpty()){
            // The outcome comes back through the pinterestStatus observer, where "getToken" leads
            // to loadSearchResults(true).
            SearchViewModel.getPinterestAccount(mViewModel)
        }else{
            loadSearchResults(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.isUpdating = true
    }
    override fun onResume() {
        super.onResume()
        if (activity is MainActivity) {
            (activity as MainActivity).let {
                it.setStatusBarColor(R.color.white)
            }
        }
        // A new search runs on resume only while the no-data view is showing.
        if (mBinding.llNodate.visibility == View.VISIBLE) {
            checkTokenAndSearch()
        }
    }
}
