/*
 * Shows hair styles in a two-column grid, filtered by a tag list beside it, with pull-to-refresh
 * and paging. Tag groups arrive from the view model, get a favourites group put in front, and have
 * the tags from the arguments marked as selected. A tag click or a refresh calls loadData, which
 * sends the adapter's tag groups, the page and the keyword to the view model. Results come back
 * through hairStyleListData, which either replaces the grid or appends to it. A style click either
 * returns the style to the calling activity or opens the design page, going through the photo
 * screen first when the stored user has no url.
 */
package com.garvelix.hairstylist.ui.fragment.hair

import navigation.AppNavigator
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.activity.TakePhotoActivity
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.base.BaseFragment
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.ext.LayoutExtKt.bindRefreshLayout
import com.garvelix.hairstylist.app.view.loadCallBack.EmptyCallback
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.data.model.bean.TagBean
import com.garvelix.hairstylist.data.model.bean.TagGroupBean
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.databinding.FragmentHairStyleBinding
import com.garvelix.hairstylist.ui.activity.MainActivity
import detail.DetailNavigator
import com.garvelix.hairstylist.ui.adapter.HairStyleAdapter
import com.garvelix.hairstylist.ui.adapter.SortAdapter
import com.garvelix.hairstylist.viewmodel.HairStyleViewModel
import com.tencent.mmkv.MMKV
import com.kingja.loadsir.core.LoadService
import json.JsonHelper

class HairStyleFragment : BaseFragment<HairStyleViewModel, FragmentHairStyleBinding>() {

    /** 加载状态 */
    lateinit var loadsir: LoadService<*>

    /** 发型标签列表适配器 */
    lateinit var mSortAdapter: SortAdapter

    /** 发型列表适配器 */
    lateinit var mHairStyleAdapter: HairStyleAdapter

    // 缓存点击的发型数据
    var pendingStyle: HairStyleBean? = null

    /**
     * Registered as a field initializer, so it exists before the fragment starts, as the Activity
     * Result API requires; the listener gets code 3.
     */
    val detailLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                    HairStyleListener(this, 3))

    /**
     * Sent with every list request; it starts empty and nothing here changes it.
     */
    var keyword: String = ""

    // 拍照结果回调
    val photoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                    HairStyleListener(this, 4))

    /**
     * Refresh and load-more go to listeners built with codes 1 and 2.
     */
    override fun initListener() {
        val listener = HairStyleListener(this, 1)
        mBinding.refreshLayout.setOnRefreshListener(listener)
        mBinding.refreshLayout.setOnLoadMoreListener(HairStyleListener(this, 2))
    }

    override fun initObserver() {
        super.initObserver()

        // 全局收藏状态更新响应
        getEventViewModel().collectHairStyleEvent.observeInFragment(this) { bus ->
            mHairStyleAdapter.apply {
                // Only the first item whose id matches is updated, because the loop breaks after
                // it.
                loop@ for (index in items.indices) {
                    if (items[index].id != bus.id) continue
                    items[index].isCollect = bus.collect
                    // The count goes up by one on collect and down by one on uncollect, but not
                    // below zero: 1 becomes 0, and 0 stays 0 because -1 fails the > 0 check.
                    items[index].collectNum = if (bus.collect) {
                        (items[index].collectNum + 1)
                    } else {
                        (items[index].collectNum - 1).takeIf { it > 0 } ?: 0
                    }
                    // Only the changed cell is rebound, not the whole list.
                    notifyItemChanged(index)
                    break@loop
                }
            }
        }

        mViewModel.tagGroupsData.observe(this) { kept ->
            kept?.toMutableList()?.let {
                // Slot 0 of a copy always holds a synthetic favourites group (once, however often
                // the kept list is delivered); id -1 for the group and tag cannot match a real tag
                // id, so selection and filtering can tell it apart.
                it.add(0 , TagGroupBean(-1L, "", arrayListOf(TagBean(-1L, -1L, "我的收藏"))))
                // After the insert the list is never empty, so this is just the argument array.
                val selectedTagIds = if (it.isNotEmpty()) selectTagArray else null
                if (selectedTagIds != null) {
                    for (tagGroup in it) {
                        for (tag in tagGroup.tags) {
                            // Every tag is set from the array, so tags not in it are cleared; the
                            // favourites tag is selected only if the array holds -1.
                            tag.isSelect = selectedTagIds.contains(tag.id)
                        }
                    }
                }
                mSortAdapter.submitList(it)
                // With preselected tags the first page waits for the tag list, so the request is
                // filtered; lazyLoadData covers the case with none.
                if (selectTagArray?.isNotEmpty() == true) loadData(0)
            }
        }

        // Empty state is shown only for an empty first page, so an empty load-more page keeps the
        // already loaded list visible.
        mViewModel.hairStyleListData.observe(this) { listData ->
            // 数据为空时展示空页面
            if (listData.isFullEmptyData) {
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                loadsir.showSuccess()
            }
            // A refresh jumps to the top and replaces the items; otherwise the page is appended
            // after the current items.
            if (listData.isRefresh) {
                mBinding.recyclerView.scrollToPosition(0)
                mBinding.refreshLayout.finishRefresh()
                mHairStyleAdapter.submitList(listData.list)
            } else {
                mBinding.refreshLayout.finishLoadMore()
                mHairStyleAdapter.addAll(listData.list)
            }

            // 没有更多数据
            if (!listData.hasMore) mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initView() {
        // LoadSir 初始化
        loadsir = bindRefreshLayout(mBinding.refreshLayout) {
        }

        // 初始化发型标签列表
        val sortLayoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerViewTag.layoutManager = sortLayoutManager
        mSortAdapter = SortAdapter()
        // Any tag click reloads page 0; loadData reads the selection from mSortAdapter.items.
        mSortAdapter.onItemClick = { _, _ -> loadData(0) }
        mBinding.recyclerViewTag.adapter = mSortAdapter

        // 初始化发型列表
        mBinding.recyclerView.itemAnimator = null
        // Built with one span, then changed to two, so the grid has two columns.
        val hairStyleLayoutManager = GridLayoutManager(requireContext(), 1)
        hairStyleLayoutManager.spanCount = 2
        mBinding.recyclerView.layoutManager = hairStyleLayoutManager
        mHairStyleAdapter = HairStyleAdapter()
        mHairStyleAdapter.setOnItemClickListener(HairStyleListener(this, 0))
        // If there are no arguments, isMore is true; if there are arguments without the key,
        // Bundle.getBoolean gives false.
        mHairStyleAdapter.onItemClick = { _, data ->
            val isMore = arguments?.getBoolean("isMore") ?: true
            if (isMore) {
                activity?.apply {
                    // The caller gets the clicked style and the tag ids selected right now, which
                    // may differ from the ones passed in.
                    val intent = Intent().apply {
                        putExtra("isStyle", true)
                        putExtra("styleBean", data)
                        putExtra("selectTagArray", getSelectedTagIds())
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            } else {
                // Stored before either path, so that jumpToStyleDesign, which reads only this
                // field, has a style.
                pendingStyle = data
                val userInfo = MMKV.defaultMMKV().decodeString("user")
                // The user is stored as JSON under "user"; a missing or empty value gives a null
                // user.
                val userBean = if (TextUtils.isEmpty(userInfo)) null else JsonHelper.fromJson(UserBean::class.java, userInfo)
                // Only a user with a non-empty url goes straight to the design page; any other
                // case opens the photo screen through photoLauncher.
                if (userBean != null && !userBean.url.isNullOrEmpty()) {
                    jumpToStyleDesign()
                } else {
                    AppNavigator.startTakePhoto(requireContext(), photoLauncher)
                }
            }
        }
        mHairStyleAdapter.methodCollect = { _, data ->
            mViewModel.collectStyle(data)
        }
        mBinding.recyclerView.adapter = mHairStyleAdapter
    }

    /**
     * Tag groups are always requested. With preselected tags, the first page waits for the tag
     * observer, so no unfiltered request is made first.
     */
    override fun lazyLoadData() {
        mViewModel.getHairStyleTagGroupList()
        if (selectTagArray?.isNotEmpty() != true) loadData(0)
    }

    fun loadData(page: Int) {
        // When not logged in, the refresh and load-more indicators are closed and no request is
        // made.
        if (!MMKV.defaultMMKV().decodeBool("login")) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            return
        }
        // Resetting the no-more flag on page 0 lets load-more work again after an earlier end of
        // data.
        if (page == 0) mBinding.refreshLayout.setNoMoreData(false)
        // The whole group list is passed, because the selection state lives in the tag items
        // themselves.
        mViewModel.getHairStyleList(mSortAdapter.items, page, keyword)
    }

    /**
     * Read from the arguments on every access; null when there are no arguments or no such key.
     */
    val selectTagArray: LongArray? get() = arguments?.getLongArray("selectTagArray")

    override fun onResume() {
        super.onResume()
        // The status bar is set to white only when the host is MainActivity.
        if (activity is MainActivity) (activity as MainActivity).setStatusBarColor(R.color.white)
    }

    /**
     * 获取当前选中的标签ID列表
     */
    fun getSelectedTagIds(): LongArray {
        // All groups are flattened in order, the favourites group included, so a selected
        // favourites tag adds -1.
        val tagBeans = mSortAdapter.items.flatMap { it.tags }.filter { it.isSelect }
        return tagBeans.map { it.id }.toLongArray()
    }

    fun jumpToStyleDesign() {
        // Without a pending style nothing happens.
        val selectedStyle = pendingStyle ?: return
        // The design page is told it was entered from the hair page (entry type 1) before it
        // starts.
        getAppViewModel().entryType = 1
        DetailNavigator.startStyleDesign(requireContext() , selectedStyle , selectTagArray = getSelectedTagIds())
    }

    companion object {
        const val tagIndex = 0
    }
}
