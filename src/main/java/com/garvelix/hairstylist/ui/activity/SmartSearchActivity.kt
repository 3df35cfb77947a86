/*
 * Search screen that asks the view model for matches as the user types and shows them in a
 * vertical list. Tapping a row opens the search-result screen with that row's keyword and the
 * current input. The input is prefilled from the "search" extra. The observer hands the current
 * input text to the adapter before each new list.
 */
package com.garvelix.hairstylist.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.data.model.bean.SmartSearchBean
import com.garvelix.hairstylist.databinding.ActivitySearchBinding
import com.garvelix.hairstylist.ui.adapter.SmartSearchAdapter
import com.garvelix.hairstylist.viewmodel.SmartSearchViewModel
import sdk.bridge.textString
import sdk.bridge.onTextChanged
import navigation.AppNavigator

class SmartSearchActivity : BaseActivity<SmartSearchViewModel, ActivitySearchBinding>() {

    lateinit var mSmartSearchAdapter: SmartSearchAdapter;

    companion object{
        const val DEFAULT_FLAG = 0;
    }

    override fun initView() {
        setStatusBar(R.color.white, true)
        //搜索结果列表
        val layoutManager = LinearLayoutManager(this@SmartSearchActivity)

        mBinding.recyclerView.layoutManager = layoutManager

        mSmartSearchAdapter = SmartSearchAdapter()
        // Passes both the tapped item's keyWord and the raw text in the search field.
        mSmartSearchAdapter.onItemClick = { _, item ->
            AppNavigator.startSearchResult(this@SmartSearchActivity, item.keyWord, mBinding.searchEdit.textString())
        }

        mBinding.recyclerView.adapter = mSmartSearchAdapter
        mBinding.searchEdit.bindLifecycle(this)
        mBinding.searchEdit.setOnEditorActionListener(
            SmartSearchEditorListener(
                this,
                mBinding
            )
        )
        //搜索实时刷新
        mBinding.searchEdit.onTextChanged { s ->

            if (!intent.getBooleanExtra("isP", false)) {
                // Live searching is skipped whenever the "isP" extra is true.
                mViewModel.search(s)
            }

        }
        mBinding.searchEdit.setText(intent.getStringExtra("search") ?: "")

        // Puts the cursor after the prefilled text, so "abc" gives position 3.
        mBinding.searchEdit.setSelection((intent.getStringExtra("search") ?: "").length)
        mBinding.searchEdit.isFocusable = true
        mBinding.searchEdit.isFocusableInTouchMode = true
        mBinding.searchEdit.requestFocus()

    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.searchResults.observe(
            this, {
               var list =  (it as ArrayList<*>?)
                list?.let {
                    // Set before submitList so the rows bound for this list see the current input
                    // text.
                    mSmartSearchAdapter.searchKeyword = mBinding.searchEdit.textString()
                    mSmartSearchAdapter.submitList(it as List<SmartSearchBean>)
                }
            }
        )
    }

}
