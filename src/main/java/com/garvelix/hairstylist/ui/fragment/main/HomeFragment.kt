/*
 * Home screen that shows works in a two-column grid, with search results, an empty-search tip and
 * recommended works stacked in one ConcatAdapter. initView builds a one-shot AMap location client,
 * the grid and the adapters. initObserver then wires app-wide delete, collect and upload-progress
 * events, plus the view model's search and recommend results, into those adapters. loadData sends
 * city and the last location to getWorkList, but only when MMKV holds the "login" flag. A
 * refreshed search empties the recommended list, while a refreshed recommendation empties both the
 * search list and the tip.
 */
package com.garvelix.hairstylist.ui.fragment.main

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.bus.CollectBus
import app.bus.DeleteBus
import app.bus.UploadProgressWorkBus
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.luck.picture.lib.activity.TakePhotoActivity
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseFragment
import com.garvelix.hairstylist.app.ext.ConcatAdapterUtils
import com.garvelix.hairstylist.app.ext.configSingleViewSpan
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.garvelix.hairstylist.databinding.FragmentHomeBinding
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.garvelix.hairstylist.ui.activity.WorkDetailActivity
import com.garvelix.hairstylist.ui.activity.WorkVideoDetailActivity
import com.garvelix.hairstylist.ui.adapter.WorkAdapter
import com.garvelix.hairstylist.ui.adapter.WorkTipSearchEmptyAdapter
import com.garvelix.hairstylist.viewmodel.HomeViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.base.activity.BaseVmActivity
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.tencent.mmkv.MMKV
import listeners.ResultCallback
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import app.ui.popup.WorkUploadPopup
import detail.DetailNavigator
import state.PageState

/**
 * 首页
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Passed to getWorkList on every load; set back to null when a search page comes back empty.
     */
    var city: String? = null
    /**
     * Stays null if constructing the client throws; every use goes through ?., so location is then
     * simply skipped.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * Read in loadData; while it is null, both latitude and longitude are sent to getWorkList as
     * null.
     */
    var location: AMapLocation? = null
    /**
     * The order in which adapters are added is the on-screen order: search results, then the empty
     * tip, then recommended works.
     */
    private val concatAdapter: ConcatAdapter = ConcatAdapter()
    private val tipSearchEmptyAdapter = WorkTipSearchEmptyAdapter()

    private lateinit var mSearchAdapter: WorkAdapter
    private lateinit var mWorkAdapter: WorkAdapter

    private lateinit var workUploadPopup: WorkUploadPopup

    override fun initView() {

        // Both privacy calls run before the client is constructed below.
        AMapLocationClient.updatePrivacyShow(AppContextHolder.getAppContext(), true, true)
        AMapLocationClient.updatePrivacyAgree(AppContextHolder.getAppContext(), true)
        // The constructor may throw; the catch only prints the trace, leaving locationClient null.
        try {
            //初始化定位
            val client = AMapLocationClient(AppContextHolder.getAppContext())
            //初始化定位参数
            val locationOption = AMapLocationClientOption()
            //设置只定位一次
            locationOption.isOnceLocation = true
            //设置定位参数
            client.setLocationOption(locationOption)
            locationClient = client
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listener is attached outside the try, so when construction failed the ?. calls do
        // nothing.
        val locationListener = HomeLocationListener(this)
        locationClient?.setLocationListener(locationListener)

        // With isOnceLocation set, each startLocation yields one fix; loadData calls it again on
        // every load.
        locationClient?.startLocation()

        // With no item animator, the notifyItemChanged calls in the collect handler redraw rows
        // without a change animation.
        mBinding.recyclerView.itemAnimator = null


        // The span lookup gives any row not served by a WorkAdapter (the tip row) both columns;
        // rows from either WorkAdapter take one column each.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        //非作品列表的条目占满一行
        gridLayoutManager.spanSizeLookup = configSingleViewSpan( {position ->
            ConcatAdapterUtils.getAdapterForPosition(concatAdapter, position) !is WorkAdapter}
        , gridLayoutManager.spanCount, gridLayoutManager.spanSizeLookup
        )

        mBinding.recyclerView.layoutManager = gridLayoutManager

        // Opens the video detail for video works and the picture detail otherwise; collect taps go
        // to the view model.
        mSearchAdapter = WorkAdapter().apply {
            onItemClick = { _, item ->
                if (item.isVideo()) {
                     DetailNavigator.startWorkVideoDetail(requireContext(), item.id)
                } else {
                    DetailNavigator.startWorkDetail(requireContext(), item.id)
                }
            }
            methodCollect = { _, item ->
                mViewModel.collectWork(item)
            }
        }
        // The search adapter is added before the tip, so the tip sits below search results and
        // above recommended works.
        concatAdapter.addAdapter(mSearchAdapter)
        concatAdapter.addAdapter(tipSearchEmptyAdapter)

        // Configured exactly like mSearchAdapter; the two differ only in which results observer
        // fills them.
        mWorkAdapter = WorkAdapter().apply {
            onItemClick = { _, item ->
                if (item.isVideo()) {
                    DetailNavigator.startWorkVideoDetail(requireContext(), item.id)
                } else {
                    DetailNavigator.startWorkDetail(requireContext(), item.id)
                }
            }
            methodCollect = { _, item ->
                mViewModel.collectWork(item)
            }
        }
        concatAdapter.addAdapter(mWorkAdapter)
        mBinding.recyclerView.adapter = concatAdapter

        // One popup per fragment instance; the observer dismisses it when the fragment lifecycle
        // reaches ON_DESTROY.
        workUploadPopup = WorkUploadPopup(requireContext())
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                workUploadPopup.dismiss()
            }
        })

    }

    override fun initObserver() {
        super.initObserver()
        // Scans each adapter linearly for the deleted id and removes the first match. A work shown
        // in both lists leaves both, and an unknown id changes nothing.
        getEventViewModel().deleteWorkEvent.observeInFragment(this, Observer {
            val binder = it as DeleteBus
            var searchDelete = -1
            for (i in mSearchAdapter.items.indices) {
                val itemBinder = mSearchAdapter.items[i] as WorkBean
                if (itemBinder.id == binder.id) {
                    searchDelete = i
                    break
                }
            }
            if (searchDelete != -1)  mSearchAdapter.removeAt(searchDelete)
            var workDelete = -1
            for (i in mWorkAdapter.items.indices) {
                val itemBinder = mWorkAdapter.items[i] as WorkBean
                if (itemBinder.id == binder.id) {
                    workDelete = i
                    break
                }
            }
            if (workDelete != -1) mWorkAdapter.removeAt(workDelete)
        })
        // Updates the first row with the event's id in each list, setting isFavorite to "1" or "0"
        // and adjusting favoriteCount by one.
        getEventViewModel().collectWorkEvent.observeInFragment(this, Observer {
           val collectBus = it as CollectBus
            var searchIndex = -1
            for (i in mSearchAdapter.items.indices) {
                val itemBinder = mSearchAdapter.items[i] as WorkBean
                if (itemBinder.id == collectBus.id) {
                    searchIndex = i
                    break
                }
            }
            if (searchIndex != -1) {
                (mSearchAdapter.items[searchIndex] as WorkBean).isFavorite =
                    if (collectBus.collect) "1" else "0"
                (mSearchAdapter.items[searchIndex] as WorkBean).favoriteCount =
                    if (collectBus.collect) (mSearchAdapter.items[searchIndex] as WorkBean).favoriteCount + 1 else
                        ((mSearchAdapter.items[searchIndex] as WorkBean).favoriteCount - 1).run {
                            // The decrement is floored at zero: a count of 1 becomes 0, and a
                            // count of 0 gives -1, which becomes 0L.
                            if (this> 0) {
                               this
                            } else {
                                0L
                            }
                        }
                // The index is local to mSearchAdapter, and notifyItemChanged on that adapter
                // receives it as such.
                mSearchAdapter.notifyItemChanged(searchIndex)
            }
            var workIndex = -1
            for (i in mWorkAdapter.items.indices) {
                val itemBinder = mWorkAdapter.items[i] as WorkBean
                if (itemBinder.id == collectBus.id) {
                    workIndex = i
                    break
                }
            }
            if (workIndex != -1) {
                (mWorkAdapter.items[workIndex] as WorkBean).isFavorite =
                    if (collectBus.collect) "1" else "0"
                (mWorkAdapter.items[workIndex] as WorkBean).favoriteCount =
                    if (collectBus.collect) (mWorkAdapter.items[workIndex] as WorkBean).favoriteCount + 1 else
                        ((mWorkAdapter.items[workIndex] as WorkBean).favoriteCount - 1).run {
                            if (this> 0) {
                                this
                            } else {
                                0L
                            }
                        }
                mWorkAdapter.notifyItemChanged(workIndex)
            }
        })
        // Progress is ignored unless the fragment is resumed, and onPause dismisses the popup.
        // While resumed, the first event shows it below the search field.
        getEventViewModel().uploadWorkProgressEvent.observeInFragment(this, Observer {
            if (isResumed) {
                val bus = it as UploadProgressWorkBus?
                if (bus != null) {
                    if (!workUploadPopup.isShowing) {
                        workUploadPopup.showAsDropDown(mBinding.etSearch)
                    }
                    workUploadPopup.updateProgress(bus.progress)
                    // Video uploads show the event's bitmap if present; picture uploads load from
                    // path; both use radius 5.
                    if (bus.isVideo) {
                        bus.bitmap?.let { bitmap ->
                            loadCircleImage(workUploadPopup.binding.image, bitmap, 5, true)
                        }
                    } else {
                        loadCircleImage(workUploadPopup.binding.image, bus.path, 5, true)
                    }
                }
            }
        })
        // On refresh, scrolls to the top, ends the refresh spinner, empties recommended works and
        // replaces the search list. On load more, it ends the spinner and appends.
        mViewModel.searchResults.observe(this, Observer {
            val pageState = it as PageState<WorkBean>?
            if (pageState != null) {
                val status = pageState.isRefresh
                val list = pageState.list
                if (status) {
                    mBinding.recyclerView.scrollToPosition(0)
                    mBinding.refreshLayout.finishRefresh()
                    mWorkAdapter.submitList(mutableListOf())
                    mSearchAdapter.submitList(list)
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                    mSearchAdapter.addAll(list)

                }
                // The tip adapter receives a single item, isFullEmptyData. Then searchMode is
                // reset and city cleared before loading again. Because refresh is false, that call
                // skips setNoMoreData(false).
                if (pageState.isEmpty) {
                   tipSearchEmptyAdapter.submitList(mutableListOf(pageState.isFullEmptyData))
                    mViewModel.searchMode = DEFAULT_INDEX
                    city = null
                    loadData(refresh = false)
                }
            }
        })
        // On refresh, this clears the tip and search lists and replaces recommended works. On load
        // more, it appends, and marks no more data only when hasMore is false; hasMore is not
        // checked on refresh.
        mViewModel.recommendResults.observe(this, Observer {
            val pageState = it as PageState<WorkBean>?
            if (pageState != null) {
                val status = pageState.isRefresh
                val list = pageState.list
                if (status) {
                    mBinding.recyclerView.scrollToPosition(0)
                    mBinding.refreshLayout.finishRefresh()
                    tipSearchEmptyAdapter.submitList(mutableListOf())
                    mSearchAdapter.submitList(mutableListOf())
                    mWorkAdapter.submitList(list)
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                    mWorkAdapter.addAll(list)
                    if (!pageState.hasMore) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        })

    }

    /**
     * The first lazy load is always a refresh.
     */
    override fun lazyLoadData() {
        loadData(true)
    }

    /**
     * Restarts location on each call; the request below uses whatever location holds now, so a new
     * fix only affects later loads.
     */
    fun loadData(refresh: Boolean) {
        locationClient?.startLocation()
        // When not logged in, it stops both spinners and sends no request.
        if (!MMKV.defaultMMKV().decodeBool("login")) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            return
        }
        // Only a refresh clears the no-more-data state, letting load more work again after an
        // earlier end of list.
        if (refresh) {
            mBinding.refreshLayout.setNoMoreData(false)
        }
        mViewModel.getWorkList(refresh,city, location?.latitude, location?.longitude)
    }

    override fun initListener() {

        //选择媒体文件
        mBinding.btnShowBeauty.clickNoRepeat(500) {
            // While an upload is in progress, it shows a toast and opens no picker.
            if (getAppViewModel().uploading) {
                com.bumptech.glide.ToastUtils.showToast("正在发布中，请稍后")
                return@clickNoRepeat
            }
            // Opens the gallery over all media types, styled with numbered selection marks and a
            // light list background.
            val selectModel = PictureSelector.create(this).openGallery(SelectMimeType.ofAll())
            // 相册界面样式
            val selectorStyle = PictureSelectorStyle()
            val mainStyle = SelectMainStyle()
            mainStyle.setSelectNumberStyle(true)
            mainStyle.setPreviewSelectNumberStyle(true)
            mainStyle.setSelectBackground(R.drawable.ps_default_num_selector)
            mainStyle.setMainListBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_f5f6f7))
            selectorStyle.setSelectMainStyle(mainStyle)
            // 选择参数
            selectModel.setSelectorUIStyle(selectorStyle)
            // Up to 9 items, with the library's file-size filter and selection limits set to the
            // two values below.
            selectModel.setSelectionMode(SelectModeConfig.MULTIPLE)
            selectModel.setMaxSelectNum(9)
            selectModel.setFilterMaxFileSize(10485760L)
            selectModel.setSelectMaxFileSize(524288000L)
            // One video at most, mixed with pictures (none when only videos are shown).
            selectModel.setMaxVideoSelectNum(1)
            selectModel.isWithSelectVideoImage(true)
            // The camera entry is hidden, and items past the limit are masked.
            selectModel.isDisplayCamera(false)
            selectModel.isMaxSelectEnabledMask(true)
            selectModel.setImageEngine(TakePhotoActivity.GlideEngine)

            // The selection result goes to ResultCallback with this fragment and request code 2.
            selectModel.forResult(ResultCallback(this, 2))
        }

        //首页搜索
        mBinding.etSearch.bindLifecycle(this)
        // Search key actions are handled by SearchEditorActionListener.
        mBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener())

        // When the keyboard hides, the search field drops focus.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), this) { if (!it) mBinding.etSearch.clearFocus() }
        // Refresh and load more use separate HomeRefreshListener instances of the same class.
        mBinding.refreshLayout.setOnRefreshListener(HomeRefreshListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(HomeRefreshListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Sets the status bar to white; the cast requires the host to be a BaseVmActivity.
        val activity = requireActivity()
        if (activity is MainActivity) {
        }
        (activity as BaseVmActivity<*>).setStatusBarColor(R.color.white)
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here pairs with the isResumed check in the progress observer.
        workUploadPopup.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client if it was created.
        locationClient?.onDestroy()
    }

    companion object {

        /**
         * Assigned to searchMode when a search comes back empty.
         */
        private const val DEFAULT_INDEX = 0
    }
}
