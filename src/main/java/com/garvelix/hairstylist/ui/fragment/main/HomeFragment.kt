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
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseFragment
import com.garvelix.hairstylist.app.ext.ConcatAdapterUtils
import com.garvelix.hairstylist.app.ext.configSingleViewSpan
import com.garvelix.hairstylist.app.ext.loadCircleImage
import com.garvelix.hairstylist.app.getAppViewModel
import com.garvelix.hairstylist.app.getEventViewModel
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.garvelix.hairstylist.databinding.FragmentHomeBinding
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.garvelix.hairstylist.ui.activity.WorkDetailActivity
import com.garvelix.hairstylist.ui.activity.WorkVideoDetailActivity
import com.garvelix.hairstylist.ui.adapter.WorkAdapter
import com.garvelix.hairstylist.ui.adapter.WorkTipSearchEmptyAdapter
import com.garvelix.hairstylist.viewmodel.HomeViewModel
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.tencent.mmkv.MMKV
import listeners.ResultCallback
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import popup.WorkUploadPopup
import state.PageState

/**
 * 首页
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    private var city: String? = null
    private var locationClient: AMapLocationClient? = null
    private var location: AMapLocation? = null
    private val concatAdapter: ConcatAdapter = ConcatAdapter()
    private val tipSearchEmptyAdapter = WorkTipSearchEmptyAdapter()

    private lateinit var mSearchAdapter: WorkAdapter
    private lateinit var mWorkAdapter: WorkAdapter

    private lateinit var workUploadPopup: WorkUploadPopup

    override fun initView() {

        // Privacy consent is reported to the location SDK before the client is built.
        AMapLocationClient.updatePrivacyShow(AppContextHolder.getAppContext(), true, true)
        AMapLocationClient.updatePrivacyAgree(AppContextHolder.getAppContext(), true)
        // If building the client throws, locationClient stays null and every later location call
        // is skipped through the safe calls.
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
        val locationListener = HomeLocationListener(this)
        locationClient?.setLocationListener(locationListener)

        locationClient?.startLocation()

        // With no item animator, notifyItemChanged after a favourite toggle redraws the row in
        // place without a change animation.
        binding.recyclerView.itemAnimator = null


        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        //非作品列表的条目占满一行
        gridLayoutManager.spanSizeLookup = configSingleViewSpan( {position ->
            ConcatAdapterUtils.getAdapterForPosition(concatAdapter, position) !is WorkAdapter}
        , gridLayoutManager.spanCount, gridLayoutManager.spanSizeLookup
        )

        binding.recyclerView.layoutManager = gridLayoutManager

        mSearchAdapter = WorkAdapter().apply {
            onItemClick = { _, item ->
                if (item.isVideo) {
                     WorkVideoDetailActivity.start(requireContext(),item.id)
                } else {
                    WorkDetailActivity.start(requireContext(),item.id)
                }
            }
            onFavoriteClick = { _, item ->
                viewModel.toggleFavorite(item)
            }
        }
        // Adapter order sets display order: search results first, then the tip row, then the
        // regular works.
        concatAdapter.addAdapter(mSearchAdapter)
        concatAdapter.addAdapter(tipSearchEmptyAdapter)

        mWorkAdapter = WorkAdapter().apply {
            onItemClick = { _, item ->
                if (item.isVideo) {
                    WorkVideoDetailActivity.start(requireContext(),item.id)
                } else {
                    WorkDetailActivity.start(requireContext(),item.id)
                }
            }
            onFavoriteClick = { _, item ->
                viewModel.toggleFavorite(item)
            }
        }
        concatAdapter.addAdapter(mWorkAdapter)
        binding.recyclerView.adapter = concatAdapter

        workUploadPopup = WorkUploadPopup(requireContext())
        // The popup is dismissed on destroy so it does not outlive the fragment.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                workUploadPopup.dismiss()
            }
        })

    }

    override fun initObserver() {
        super.initObserver()
        // A deleted work is removed from each list where its id is found; a list without it is
        // left alone.
        getEventViewModel().deleteWorkBus.b(this, Observer {
            val binder = it as DeleteBus
            var searchDelete = -1
            for (i in mSearchAdapter.a.indices) {
                val itemBinder = mSearchAdapter.a[i] as WorkBean
                if (itemBinder.id == binder.id) {
                    searchDelete = i
                    break
                }
            }
            if (searchDelete != -1)  mSearchAdapter.m(searchDelete)
            var workDelete = -1
            for (i in mWorkAdapter.a.indices) {
                val itemBinder = mWorkAdapter.a[i] as WorkBean
                if (itemBinder.id == binder.id) {
                    workDelete = i
                    break
                }
            }
            if (workDelete != -1) mWorkAdapter.m(workDelete)
        })
        getEventViewModel().collectWorkBus.b(this, Observer {
           val collectBus = it as CollectBus
            var searchIndex = -1
            for (i in mSearchAdapter.a.indices) {
                val itemBinder = mSearchAdapter.a[i] as WorkBean
                if (itemBinder.id == collectBus.id) {
                    searchIndex = i
                    break
                }
            }
            // The favourite flag is stored as the string "1" or "0", and the count goes up by one
            // on collect and down by one on uncollect, floored at zero: a count of 0 un-collected
            // stays 0 instead of becoming -1.
            if (searchIndex != -1) {
                (mSearchAdapter.a[searchIndex] as WorkBean).favorite =
                    if (collectBus.collect) "1" else "0"
                (mSearchAdapter.a[searchIndex] as WorkBean).favoriteCount =
                    if (collectBus.collect) (mSearchAdapter.a[searchIndex] as WorkBean).favoriteCount + 1 else
                        ((mSearchAdapter.a[searchIndex] as WorkBean).favoriteCount - 1).run {
                            if (this> 0) {
                               this
                            } else {
                                0L
                            }
                        }
                mSearchAdapter.notifyItemChanged(searchIndex)
            }
            var workIndex = -1
            for (i in mWorkAdapter.a.indices) {
                val itemBinder = mWorkAdapter.a[i] as WorkBean
                if (itemBinder.id == collectBus.id) {
                    workIndex = i
                    break
                }
            }
            // The same work can sit in both lists, so each list is searched and updated on its
            // own; only the first matching id in each list changes.
            if (workIndex != -1) {
                (mWorkAdapter.a[workIndex] as WorkBean).favorite =
                    if (collectBus.collect) "1" else "0"
                (mWorkAdapter.a[workIndex] as WorkBean).favoriteCount =
                    if (collectBus.collect) (mWorkAdapter.a[workIndex] as WorkBean).favoriteCount + 1 else
                        ((mWorkAdapter.a[workIndex] as WorkBean).favoriteCount - 1).run {
                            if (this> 0) {
                                this
                            } else {
                                0L
                            }
                        }
                mWorkAdapter.notifyItemChanged(workIndex)
            }
        })
        // Upload progress is shown only while this page is visible to the user; the popup opens
        // below the search box the first time and is then only updated.
        getEventViewModel().uploadProgressWorkBus.b(this, Observer {
            if (isUserVisible) {
                val bus = it as UploadProgressWorkBus?
                if (bus != null) {
                    if (!workUploadPopup.isShowing) {
                        workUploadPopup.showAsDropDown(binding.etSearch)
                    }
                    workUploadPopup.setProgress(bus.progress)
                    // A video shows its bitmap thumbnail, if one is present; an image is loaded
                    // from its path.
                    if (bus.isVideo) {
                        bus.bitmap?.let { bitmap ->
                            workUploadPopup.mBinding.img.loadCircleImage(bitmap, 5, true)
                        }
                    } else {
                        workUploadPopup.mBinding.img.loadCircleImage(bus.path, 5, true)
                    }
                }
            }
        })
        // A refresh result from search replaces the search list and clears the regular work list,
        // so only one of the two lists holds items after a fresh search; a later page appends to
        // the search list instead.
        viewModel.searchWorkState.observe(this, Observer {
            val pageState = it as PageState<WorkBean>?
            if (pageState != null) {
                val status = pageState.isRefresh
                val list = pageState.list
                if (status) {
                    binding.recyclerView.scrollToPosition(0)
                    binding.refreshLayout.k()
                    mWorkAdapter.p(mutableListOf())
                    mSearchAdapter.p(list)
                } else {
                    binding.refreshLayout.h()
                    mSearchAdapter.b(list)

                }
                // On the first search load the tip row is filled from hasTip, the page index goes
                // back to DEFAULT_INDEX and city is cleared, then regular works are loaded with
                // refresh = false so they follow the search results in the same scroll.
                if (pageState.isFirstLoad) {
                   tipSearchEmptyAdapter.p(mutableListOf(pageState.hasTip))
                    viewModel.pageIndex = DEFAULT_INDEX
                    city = null
                    loadData(refresh = false)
                }
            }
        })
        // A refresh of the regular list empties both the tip row and the search list, so stale
        // search results never sit above a fresh feed.
        viewModel.workListState.observe(this, Observer {
            val pageState = it as PageState<WorkBean>?
            if (pageState != null) {
                val status = pageState.isRefresh
                val list = pageState.list
                if (status) {
                    binding.recyclerView.scrollToPosition(0)
                    binding.refreshLayout.k()
                    tipSearchEmptyAdapter.p(mutableListOf())
                    mSearchAdapter.p(mutableListOf())
                    mWorkAdapter.p(list)
                } else {
                    binding.refreshLayout.h()
                    mWorkAdapter.b(list)
                    // Only the regular list marks the end of paging when hasMore is false; search
                    // pages never do this here.
                    if (!pageState.hasMore) {
                        binding.refreshLayout.j()
                    }
                }
            }
        })

    }

    override fun lazyLoad() {
        loadData(true)
    }

    private fun loadData(refresh: Boolean) {
        locationClient?.startLocation()
        // Without the login flag no request is sent, and both refresh and load-more are finished
        // at once so the indicators do not keep spinning.
        if (!MMKV.j().a("login")) {
            binding.refreshLayout.k()
            binding.refreshLayout.h()
            return
        }
        // Only a refresh turns off the no-more-data state, so paging can continue after a reload.
        if (refresh) {
            binding.refreshLayout.s(false)
        }
        // Latitude and longitude are null until a location has been received.
        viewModel.getWorkList(refresh,city, location?.latitude, location?.longitude)
    }

    override fun initListener() {

        //选择媒体文件
        binding.btnShowBeauty.clickNoRepeat(500) {
            // A new selection is blocked while a publish is still running.
            if (getAppViewModel().isPublishing) {
                com.bumptech.glide.e.f0("正在发布中，请稍后")
                return@clickNoRepeat
            }
            val selectModel = i4.g(i3.c(this, 15), 0)
            // 相册界面样式
            val selectorStyle = o1.f()
            val mainStyle = t4.b()
            mainStyle.b = true
            mainStyle.c = true
            mainStyle.a = com.luck.picture.lib.R.drawable.ps_default_num_selector
            mainStyle.d = ContextCompat.getColor(requireContext(), R.color.color_f5f6f7)
            selectorStyle.c = mainStyle
            // 选择参数
            val config = selectModel.a
            config.Z = selectorStyle
            config.e = 2
            config.f = 9
            // Size limits in bytes: 10485760 is 10 MB and 524288000 is 500 MB.
            config.m = 10485760L
            config.n = 524288000L
            config.i = if (config.a == 2) 0 else 1
            config.L = true
            config.y = false
            config.W = true
            config.a0 = okio.u.n

            selectModel.a(ResultCallback(this, 2))
        }

        //首页搜索
        binding.etSearch.c(this)
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener())

        KeyboardVisibilityEvent.setEventListener(requireActivity(), this, HomeRefreshListener(this))
        binding.refreshLayout.j0 = HomeRefreshListener(this)
        binding.refreshLayout.t(HomeRefreshListener(this))
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        if (activity is MainActivity) {
        }
        setStatusBarColor(R.color.white)
    }

    override fun onPause() {
        super.onPause()
        // The popup is closed whenever the page pauses, and reappears with the next progress event
        // while visible.
        workUploadPopup.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The location client is released with the fragment.
        locationClient?.onDestroy()
    }

    companion object {

        private const val DEFAULT_INDEX = 0
    }
}
