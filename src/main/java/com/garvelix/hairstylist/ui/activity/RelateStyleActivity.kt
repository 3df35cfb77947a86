/*
 * Shows a picker screen with one three-column grid in two sections: favorited styles, then
 * tried-on styles, each under a full-width tip row, all chained in one ConcatAdapter. Tapping any
 * style sends it back to the caller as the "styleBean" extra with RESULT_OK and closes the screen.
 * The two tab buttons smooth-scroll the grid to a section, and every scroll re-highlights the tab
 * whose section is at the top. Favorites arrive whole from the view model's favoriteList, while
 * tried-on styles load in pages of 15 through loadStyles and arrive in relateListState.
 */
package com.garvelix.hairstylist.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.ext.ConcatAdapterUtils
import com.garvelix.hairstylist.app.ext.configSingleViewSpan
import com.garvelix.hairstylist.app.view.recyclerView.TopSmoothScroller
import com.garvelix.hairstylist.data.model.bean.StyleSimpleBean
import com.garvelix.hairstylist.databinding.ActivityRelateStyleBinding
import com.garvelix.hairstylist.ui.adapter.RelateStyleAdapter
import com.garvelix.hairstylist.ui.adapter.RelateTipAdapter
import com.garvelix.hairstylist.viewmodel.RelateStyleViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

class RelateStyleActivity : BaseActivity<RelateStyleViewModel, ActivityRelateStyleBinding>() {
    /**
     * Three columns, so a style item fills one cell and a tip row spans all three.
     */
    private val gridLayoutManager = GridLayoutManager(this, 3)
    private val concatAdapter = ConcatAdapter()

    private val collectTipAdapter = RelateTipAdapter().apply {
        items = mutableListOf("收藏过")
    }
    private val tryOnTipAdapter = RelateTipAdapter().apply {
        items = mutableListOf("试戴过")
    }

    private val collectAdapter = RelateStyleAdapter()
    val tryOnAdapter = RelateStyleAdapter()

    private lateinit var mTopSmoothScroller: TopSmoothScroller

    companion object {
        // 初始页码
        const val INITIAL_PAGE = 0

        /**
         * Declared as an extension inside the companion so the view model and refresh layout can
         * be reached from anywhere in the activity; offset counts items, not pages.
         */
        fun RelateStyleActivity.loadStyles(
            offset: Int = INITIAL_PAGE,
            pageSize: Int = 15,
            type: String = "0",
        ) {
            // Only a first-page request turns load-more back on before loading.
            if (offset == 0) {
                mBinding.refreshLayout.setNoMoreData(false)
            }
            mViewModel.getWorkRelateList(offset, pageSize, type)
        }

    }


    override fun initListener() {
        mBinding.titleBar.backAction = { finish() }
        mBinding.btnCollect.clickNoRepeat(500L) {
            switchTab(true)
            // mTopSmoothScroller is a lateinit set in initView, so the click only works once
            // initView has run.
            mTopSmoothScroller.targetPosition = 0
            gridLayoutManager.startSmoothScroll(mTopSmoothScroller)
        }

        mBinding.btnDesign.clickNoRepeat(500L) {
            switchTab(false)
            // The try-on tip row comes after the collect tip row and every favorite; with 4
            // favorites the positions are tip 0, favorites 1 to 4, try-on tip 5 = 4 + 1.
            mTopSmoothScroller.targetPosition = collectAdapter.itemCount + 1
            gridLayoutManager.startSmoothScroll(mTopSmoothScroller)

        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The next page starts at the current try-on item count. Blank padding items come only
            // with a first page shorter than 15, which has no next page.
            loadStyles(offset = tryOnAdapter.itemCount, type = "1")
        }

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition()
                // Positions from 0 up to collectAdapter.itemCount belong to the collect tip and
                // favorites; with 4 favorites a first visible position of 4 keeps Collect active
                // and 5 switches to the try-on tab. This also runs during the scrolls started by
                // the tab buttons.
                switchTab(firstVisibleItemPosition <= collectAdapter.itemCount)
            }
        })
    }

    /**
     * Exactly one tab is shown as active: the other is always reset, so calling it repeatedly with
     * the same value is harmless.
     */
    fun switchTab(isCollectActive: Boolean) {
        if (isCollectActive) {
            updateTabStyle(mBinding.tvCollect, mBinding.viewCollect, true)
            updateTabStyle(mBinding.tvDesign, mBinding.viewDesign, false)
        } else {
            updateTabStyle(mBinding.tvDesign, mBinding.viewDesign, true)
            updateTabStyle(mBinding.tvCollect, mBinding.viewCollect, false)
        }

    }

    /**
     * Active tabs get the dark color, fake bold text and a visible indicator; inactive ones turn
     * grey and the indicator is GONE, so it takes no space.
     */
    private fun updateTabStyle(textView: TextView, indicator: View, isActive: Boolean) {
        if (isActive) {
            textView.setTextColor(getColor(R.color.color_242527))
            textView.paint.isFakeBoldText = true
            indicator.visibility = View.VISIBLE
        } else {
            textView.setTextColor(getColor(R.color.color_808080))
            textView.paint.isFakeBoldText = false
            indicator.visibility = View.GONE
        }
    }


    override fun initData() {
        // The first load requests type "1" at the default offset 0 with page size 15.
        loadStyles(type = "1")
    }

    override fun initObserver() {
        super.initObserver()
        // A null list is ignored and the previous favorites stay on screen.
        mViewModel.favoriteList.observe(this, {
            it?.let {
                collectAdapter.submitList(it)
            }
        })
        mViewModel.relateListState.observe(this, {
            it?.let {
                // A refresh replaces the tried-on list, while a later page is appended to it.
                if (it.isRefresh) {
                    mBinding.refreshLayout.finishRefresh()
                    val list = it.list
                    // A short first page is filled with blank StyleSimpleBean items; 6 results
                    // become 6 + 9 = 15 items, so the grid always shows at least five rows.
                    if (list.size < 15) {
                        // 添加空 item 凑够 15 个
                        val paddedList = buildList {
                            addAll(list) // 添加已有数据
                            repeat(15 - list.size) { add(StyleSimpleBean()) } // 添加空 item
                        }
                        tryOnAdapter.submitList(paddedList)
                    } else {
                        // 直接替换
                        tryOnAdapter.submitList(list)
                    }
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                    tryOnAdapter.addAll(it.list)
                }
                // Once the server reports no more data, load-more stays off until a request with
                // offset 0 turns it back on.
                if (!it.hasMore) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    override fun initView() {
        setStatusBar(R.color.color_f5f6f7, true)

        switchTab(true)

        with(mBinding.recyclerView) {
            // With no item animator, submitted and appended lists are shown without change
            // animations.
            itemAnimator = null
            // Tip items span the whole row, style items take one cell
            gridLayoutManager.configSingleViewSpan {
                ConcatAdapterUtils.getAdapterForPosition(
                    concatAdapter, it
                ) !is RelateStyleAdapter
            }
            mTopSmoothScroller = TopSmoothScroller(this@RelateStyleActivity)
            layoutManager = gridLayoutManager
            // The order in which adapters are added sets the positions that the tab scrolling and
            // the scroll listener rely on: collect tip, favorites, try-on tip, tried-on styles.
            adapter = concatAdapter.apply {
                addAdapter(collectTipAdapter)
                // The position argument is unused; only the clicked bean is returned.
                collectAdapter.onItemClick = { position, item ->
                    item as StyleSimpleBean
                    val intent = Intent()
                    intent.putExtra("styleBean", item)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                addAdapter(collectAdapter)
                addAdapter(tryOnTipAdapter)
                tryOnAdapter.onItemClick = { position, item ->
                    item as StyleSimpleBean
                    val intent = Intent()
                    intent.putExtra("styleBean", item)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                addAdapter(tryOnAdapter)


            }
        }
    }
}
