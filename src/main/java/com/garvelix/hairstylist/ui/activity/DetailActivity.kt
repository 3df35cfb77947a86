/*
 * Shows one SearchBean passed in the intent as the first cell of a staggered grid, followed by
 * recommended works that load page by page. initData asks the view model for the first page of
 * works and for the item's full data. The observers in initObserver write the results into
 * adapter.items: workList appends to the end, while searchData and collectBean patch index 0,
 * which initView filled with the intent's bean. Adapter callbacks send collect toggles back to the
 * view model, open a bottom sheet, or open a full-screen image preview. Lifecycle events and
 * pause/resume also drive the adapter.
 */
package com.garvelix.hairstylist.ui.activity

import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.view.dialog.PSPBottomSheetDialog
import com.garvelix.hairstylist.app.view.recyclerView.MyStaggeredGridLayoutManager
import com.garvelix.hairstylist.app.view.recyclerView.SpacesHeaderItemDecoration
import com.garvelix.hairstylist.data.model.bean.SearchBean
import com.garvelix.hairstylist.data.model.bean.ShareBean
import com.garvelix.hairstylist.databinding.ActivityDetailBinding
import com.garvelix.hairstylist.ui.adapter.DetailAdapter
import com.garvelix.hairstylist.viewmodel.DetailViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import navigation.AppNavigator
import com.garvelix.hairstylist.app.view.dialog.ShareDialog
import sdk.bridge.dp

class DetailActivity : BaseActivity<DetailViewModel, ActivityDetailBinding>() {

    /**
     * Index 0 holds the intent's bean and every later index holds a recommended work, so the
     * index-0 patches below depend on this order.
     */
    val adapter = DetailAdapter()
    /**
     * Set when a load-more request starts and cleared when workList emits.
     */
    var isLoading = false

    /**
     * getSearchWorkList gets true here and false from the load-more listener. If the intent has no
     * bean, nothing is requested.
     */
    override fun initData() {
        getSearchBean()?.let {
            //获取推荐的作品
            mViewModel.getSearchWorkList(it.id, true)
            //获取一个作品的数据
            mViewModel.getSearchData(it.id!!)
        }
    }

    override fun initListener() {
        with(mBinding) {
            ivBack.clickNoRepeat(500L) { finish() }
            // finish() after navigating takes this screen off the back stack.
            tvHome.clickNoRepeat(500L) {
                AppNavigator.startMain(this@DetailActivity)
                finish()
            }
            // Null fields in the bean become empty strings. videoUrl is filled only when isVideo()
            // returns exactly true, so false and null both give "".
            ivShare.clickNoRepeat(500L) {
                getSearchBean()?.let {
                    ShareDialog.newInstance(
                        ShareBean(
                            type = 7,
                            id = -1L,
                            title = "\u6668\u661f\u53d1\u578b\u63a8\u8350",
                            url = it.media ?: "",
                            pId = it.id ?: "",
                            keyword = intent?.getStringExtra("keyword") ?: "",
                            videoUrl = if (it.isVideo() == true ) it.trueMedia ?: "" else "",
                            tags = it.tags ?: "",
                        ), null
                    ).show(supportFragmentManager, "tag")
                }
            }
            refreshLayout.setOnRefreshListener { }
            // The loading footer stays until the workList observer calls finishLoadMore.
            refreshLayout.setOnLoadMoreListener { //加载更多
                isLoading = true
                getSearchBean()?.let { mViewModel.getSearchWorkList(it.id, false) }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // New works go after the existing cells. For example, with 5 items and 10 new ones,
        // positions 5 to 14 are reported as inserted. A null value only stops the footer. Once
        // isEnd is true, load-more is switched off, so no more pages are requested.
        mViewModel.workList.observe(this){
            isLoading = false //recyclerView 关闭加载动画
            mBinding.refreshLayout.finishLoadMore()
            if (it != null) {
                val size = adapter.items.size
                adapter.items.addAll(it.styleBeans)
                adapter.notifyItemRangeInserted(size,it.styleBeans.size)
                if (it.isEnd) { //禁用上拉加载
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
        // Values of any other type are ignored. The !! reads make tags, media and type required.
        // media is stored as item 0's trueMedia, not its media, and item 0 is patched only if the
        // list is not empty.
        mViewModel.searchData.observe(this) {
            if (it is SearchBean) {
                val tag = it.tags!!
                val media = it.media!!
                val type = it.type!!
                val collect = it.isCollect
                adapter.items.apply {
                    if (size>0) {
                        get(0).tags = tag
                        get(0).trueMedia = media
                        get(0).type = type
                        get(0).isCollect = collect
                        adapter.setCollectState(collect)
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        // Only item 0's flag and the adapter's collect state change here; no notify call follows.
        mViewModel.collectBean.observe(this) {
            if (it != null) {
                val collect = it.isCollect
                adapter.items.apply {
                    if (size>0) {
                        get(0).isCollect = collect
                        adapter.setCollectState(collect)
                    }
                }
            }
        }
    }

    override fun initView() {
        with(mBinding) {
            //设置瀑布流
            val layoutManager = MyStaggeredGridLayoutManager()
            rvDetail.setLayoutManager(layoutManager)
            (rvDetail.getLayoutManager() as MyStaggeredGridLayoutManager).gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            //设置瀑布流间隔
            val space = dp(13f)
            val topSpace = dp(3f)
            rvDetail.addItemDecoration(SpacesHeaderItemDecoration(space,topSpace))
            getSearchBean()?.let {
                // Type "0" gives a white status bar with true; any other type, including null,
                // gives black with false.
                if (it.type == "0")  setStatusBar(R.color.white, true) else setStatusBar(R.color.black, false)
                adapter.items.add(it)
                adapter.notifyDataSetChanged()
            }
            // Each lifecycle event of this activity is passed to adapter.onStateChanged.
            lifecycle.addObserver(LifecycleEventObserver(adapter::onStateChanged))
            //收藏点击监听事件
            adapter.collect = {
                if (it.isCollect) {
                    mViewModel.deleteCollect(it)
                } else {
                    mViewModel.collect(it)
                }
            }
            // Hides the top buttons and scrolls to the first cell before the sheet opens. Inside
            // apply, the this passed to PSPBottomSheetDialog is the SearchBean, not the activity.
            adapter.search = {
                ivBack.visibility = View.GONE
                tvHome.visibility = View.GONE
                ivShare.visibility = View.GONE
                rvDetail.scrollToPosition(0)
                getSearchBean()?.apply {
                    setStatusBar(R.color.color_AA333333,true)
                    PSPBottomSheetDialog(this,mViewModel).apply {
                        // Runs when the sheet closes. It brings back the top buttons and the
                        // adapter's overlay views, resets the status bar to white, and re-centres
                        // rectFrame.
                        dismissCall = {
                            ivBack.visibility = View.VISIBLE
                            tvHome.visibility = View.VISIBLE
                            ivShare.visibility = View.VISIBLE
                            setStatusBar(R.color.white, true)
                            adapter.ivCollectBg.visibility = View.VISIBLE
                            adapter.ivSearch.visibility = View.VISIBLE
                            adapter.ivCollect.visibility = View.VISIBLE
                            adapter.ivSearchLL.visibility = View.VISIBLE
                            adapter.ivSearchL.visibility = View.VISIBLE
                            adapter.rectFrame.setCenterInitialize(true)
                        }
                        // Every state change of the sheet is sent to rectFrame's bottom drawing.
                        stateChanged = {
                            adapter.rectFrame.setBottomDrawState(it)
                        }
                    }.show(supportFragmentManager,"tag")
                }
            }
            // Opens a one-image preview: trueMedia as the original and media as the thumbnail,
            // with null becoming "". The clicked bean is handed to the download click listener.
            adapter.ivClick = {
                val imageInfo = ImageInfo()
                imageInfo.originUrl = it.trueMedia ?: ""
                imageInfo.thumbnailUrl = it.media ?: ""
                //加载的缩略图
                Log.i("detail2", "initView: thumbnailUrl " + imageInfo.thumbnailUrl)
                //原图地址
                Log.i("detail2", "initView: originUrl " + imageInfo.originUrl)
                val instance: ImagePreview = ImagePreview.getInstance()
                with(instance) {
                    //上下文
                    setContext(this@DetailActivity)
                    //数据源
                    setImageInfoList(arrayListOf(imageInfo))
                    setShowCloseButton(false)
                    //设置加载策略
                    setLoadStrategy(ImagePreview.LoadStrategy.Auto)
                    setDownloadListener(SaveResultCallback(0))
                    setDownloadClickListener(PreviewClickListener(0, this@DetailActivity, it))
                    //开启预览
                    start()
                }
            }
            rvDetail.adapter = adapter
            // Only the idle state is handled. IntArray(2) gives one slot per span for the first
            // and last visible positions.
            rvDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val recyclerLayoutManager =
                            rvDetail.layoutManager as StaggeredGridLayoutManager
                        val lastPositions: IntArray =
                            recyclerLayoutManager.findLastVisibleItemPositions(
                                IntArray(2)
                            )

                        val firstPosition =
                            recyclerLayoutManager.findFirstVisibleItemPositions(
                                IntArray(2)
                            )
                        // This triggers when either span's top visible cell is position 1, the
                        // cell right after the main item.
                        if ((firstPosition[0] == 1 || firstPosition[1] == 1)) {
                            recyclerLayoutManager.invalidateSpanAssignments() //解决瀑布流滚动时item顺序的变化
                        }

                        if (adapter.items.size > 0) {
                            val size: Int = adapter.items.size
                            if (lastPositions[0] >= size - 1) {//判断是否滑动到底
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            })
        }
    }

    /**
     * isReady is true while paused. onResume clears it and rebinds every cell.
     */
    override fun onPause() {
        super.onPause()
        adapter.isReady = true
    }

    override fun onResume() {
        super.onResume()
        adapter.isReady = false
        adapter.notifyDataSetChanged()
    }

    /**
     * Reads the "searchBean" extra again on each call, without caching. It returns null when the
     * extra is missing, and every caller then skips its work.
     */
    fun getSearchBean(): SearchBean? {
        return intent?.getParcelableExtra("searchBean")
    }
}
