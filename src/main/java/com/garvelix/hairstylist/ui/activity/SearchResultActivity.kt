/*
 * Runs one search for the keyword from the intent and shows the matching hair styles in a
 * two-column grid. The keyword fills a disabled search box, a single request fetches the first
 * page, and tapping a style opens its detail screen by id.
 */
package com.garvelix.hairstylist.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.databinding.ActivitySearchBinding
import com.garvelix.hairstylist.ui.adapter.HairStyleAdapter
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import com.teltator.jetpackmvvm.network.Params
import detail.DetailNavigator

/**
 * The hair styles matching the search suggestion picked on SmartSearchActivity ("keyWord"); the
 * search box shows it, and a style opens its detail screen.
 */
class SearchResultActivity : BaseActivity<BaseViewModel, ActivitySearchBinding>() {

    private val styleAdapter = HairStyleAdapter()

    /**
     * Read from the intent on every access, falling back to the "search" extra and then to an
     * empty string, so it is never null.
     */
    private val keyWord: String
        get() = intent.getStringExtra("keyWord") ?: intent.getStringExtra("search") ?: ""

    override fun initView() {
        setStatusBar(R.color.white, true)
        mBinding.searchEdit.setText(keyWord)
        mBinding.searchEdit.isEnabled = false
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        styleAdapter.onItemClick = { _, item ->
            DetailNavigator.startHairStyleDetail(this, item.id, null)
        }
        mBinding.recyclerView.adapter = styleAdapter
    }

    override fun initData() {
        val params = Params.create()
        params.put("searchKey", keyWord)
        params.put("collect", "false")
        params.putInt(0, "offset")
        // putInt takes the value first; offset 0 with 30 per page fetches only the first page, and
        // this screen requests no further pages.
        params.putInt(PAGE_SIZE, "pageSize")
        // Items named "本地上传" are dropped after the fetch, so fewer than PAGE_SIZE styles may show.
        mViewModel.request({ ApiServiceProvider.apiService.searchHairs(params.toRequestBody()) }, success = { list ->
            styleAdapter.submitList(list.filter { it.name != "本地上传" })
        })
    }

    companion object {
        /** One page of matches is shown. */
        const val PAGE_SIZE = 30
    }
}
