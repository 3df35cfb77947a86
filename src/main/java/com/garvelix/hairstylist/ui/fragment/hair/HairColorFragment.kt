/*
 * Shows a two-column grid of hair colours filtered by tag groups, with pull-to-refresh and paging,
 * and either returns a tapped colour to the calling screen or sends it on to style design.
 * initView builds the tag list and the colour grid. initObserver reacts to tag groups, list pages
 * and collect events. initData requests the tag groups and, when no tag ids were passed in, the
 * first page. When tag ids were passed in, the first page is requested only after the tag groups
 * arrive and the passed ids are marked selected, because loadData sends the tag adapter's items as
 * the filter.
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
import com.garvelix.hairstylist.app.base.BaseFragment
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.ext.LayoutExtKt.bindRefreshLayout
import com.garvelix.hairstylist.app.view.loadCallBack.EmptyCallback
import com.garvelix.hairstylist.data.model.bean.HairColorBean
import com.garvelix.hairstylist.data.model.bean.TagBean
import com.garvelix.hairstylist.data.model.bean.TagGroupBean
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.databinding.FragmentHairColorBinding
import com.garvelix.hairstylist.ui.activity.MainActivity
import detail.DetailNavigator
import com.garvelix.hairstylist.ui.adapter.HairColorAdapter
import com.garvelix.hairstylist.ui.adapter.SortAdapter
import com.garvelix.hairstylist.viewmodel.HairColorViewModel
import com.tencent.mmkv.MMKV
import com.kingja.loadsir.core.LoadService
import json.JsonHelper

class HairColorFragment : BaseFragment<HairColorViewModel, FragmentHairColorBinding>() {

    // 用于加载页面的加载控件
    lateinit var loadsir: LoadService<*>
    /**
     * Holds the tag groups, the pseudo group included; its items are both the filter that loadData
     * sends and the source of getSelectedTagIds.
     */
    lateinit var mSortAdapter: SortAdapter
    lateinit var mHairColorAdapter: HairColorAdapter
    var selectedColorBean: HairColorBean? = null  // 记录点击的颜色

    // A detail screen opened to pick ("isMore") hands its result on to the host activity.
    val finishLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), HairColorListener(this, 3))

    /**
     * Passed unchanged as the name filter of every list request; nothing here assigns it.
     */
    var colorName = ""

    // 相机或选图页面的结果
    // jumpToStyleDesign does nothing if selectedColorBean is null, so the color must be stored
    // before the camera page is launched; the listener hands the photo's url on first.
    val colorResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), HairColorListener(this, 0))

    override fun initView() {
        loadsir = bindRefreshLayout(mBinding.refreshLayout) {
        }
        mBinding.recyclerViewTag.run {
            layoutManager = LinearLayoutManager(requireContext())
            mSortAdapter = SortAdapter().apply {
                // Any tag click reloads from the first page, so the grid follows the current tag
                // selection.
                onItemClick = { _, _ ->
                    loadData(FIRST_PAGE)
                }
            }
            adapter = mSortAdapter
        }

        mBinding.recyclerView.run {
            // With no item animator, notifyItemChanged after a collect event redraws the cell in
            // place without a change animation.
            itemAnimator = null
            // Built with one span and then set to two, so the grid shows two columns.
            layoutManager = GridLayoutManager(requireContext(), 1).apply {
                spanCount = 2
            }
            mHairColorAdapter = HairColorAdapter().apply {
                setOnItemClickListener(HairColorListener(this@HairColorFragment, 0))
                onItemClick = { _, item ->
                    if (arguments?.getBoolean("isMore") != false) {
                        activity?.run {
                            setResult(Activity.RESULT_OK, Intent().apply {
                                putExtra("isStyle", false)
                                putExtra("colorBean", item)
                                putExtra("selectTagArray", getSelectedTagIds())
                            })
                            finish()
                        }
                    } else {
                        // 保存选中的颜色bean
                        selectedColorBean = item

                        // The stored user is read again on every tap; a missing or empty string
                        // means no user.
                        val userJson = MMKV.defaultMMKV().decodeString("user")
                        val user: UserBean? = if (TextUtils.isEmpty(userJson)) {
                            null
                        } else {
                            JsonHelper.fromJson(UserBean::class.java, userJson)
                        }
                        // A saved photo url skips the camera. The elvis branch runs only when
                        // there is no user or the url is empty, since the let block otherwise
                        // yields Unit, which is not null.
                        user?.url?.takeIf { it.isNotEmpty() }?.let {
                            jumpToStyleDesign()
                        }
                            // 进入相机拍摄或选择图片的页面
                            ?: AppNavigator.startTakePhoto(requireContext(), colorResultLauncher)
                    }
                }
                // 收藏
                methodCollect = { _, item ->
                    mViewModel.collectColor(item)
                }
            }
            adapter = mHairColorAdapter
        }
    }

    override fun initListener() {
        mBinding.refreshLayout.run {
            setOnRefreshListener {
                loadData(FIRST_PAGE)
            }
            setOnLoadMoreListener(HairColorListener(this@HairColorFragment, 1))
        }
    }

    override fun initObserver() {
        super.initObserver()
        getEventViewModel().collectHairColorEvent.observeInFragment(this) {
            for (i in 0 until mHairColorAdapter.items.size) {
                // Only the first item with the event's id is updated, then the loop stops; an id
                // not in the grid changes nothing.
                if (mHairColorAdapter.items[i].id == it.id) {
                    mHairColorAdapter.items[i].run {
                        isCollect = it.collect
                        // Un-collecting never goes below zero: a count of 0 becomes -1, fails the
                        // > 0 check and is stored as 0L.
                        collectNum = if (it.collect) {
                            collectNum + 1
                        } else {
                            (collectNum - 1).takeIf { num -> num > 0 } ?: 0L
                        }
                    }
                    mHairColorAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
        mViewModel.run {
            tagGroups.observe(this@HairColorFragment) { tagResult ->
                tagResult?.toMutableList()?.run {
                    // A pseudo group with id -1 and a single "我的收藏" tag is put at index 0 of a copy,
                    // ahead of the server groups, so a list delivered again gets it once.
                    add(0, TagGroupBean(-1L, "", arrayListOf(TagBean(-1L, -1L, "我的收藏"))))
                    // 颜色标签中选中的id标签（仅在标签列表不为空时使用）
                    val colorTagIds = getSelectTagArray().takeIf { isNotEmpty() }
                    // When an id array was passed, each tag's isSelect becomes whether its id is
                    // in it. For example, passed [5] selects only tag 5 and clears every other
                    // tag, the pseudo tag -1 included.
                    colorTagIds?.let { ids ->
                        forEach { tagGroup ->
                            tagGroup.tags.forEach { item ->
                                item.isSelect = item.id in ids
                            }
                        }
                    }
                    // The copy with the pseudo group goes to the adapter, so its items, not the
                    // view model's list, are what loadData sends.
                    mSortAdapter.submitList(this)
                    // 有传入的选中标签时，标签就绪后再请求列表
                    if (getSelectTagArray()?.isNotEmpty() == true)
                        // initData skipped the first load in this case, so the list is requested
                        // once the passed selection is on the tags.
                        loadData(FIRST_PAGE)
                }
            }

            colorListState.observe(this@HairColorFragment) {
                it.run {
                    // An empty load-more page keeps the colours already shown.
                    if (isFullEmptyData) loadsir.showCallback(EmptyCallback::class.java) else loadsir.showSuccess()
                    mBinding.run {
                        // A refresh replaces the grid and scrolls to the top; a later page is
                        // appended after the current items.
                        if (isRefresh) {
                            recyclerView.scrollToPosition(0)
                            refreshLayout.finishRefresh()
                            mHairColorAdapter.submitList(list)
                        } else {
                            refreshLayout.finishLoadMore()
                            mHairColorAdapter.addAll(list)
                        }
                        // After a page reports no more data, load-more stays off until loadData
                        // for the first page clears the flag.
                        if (!hasMore) refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
    }

    override fun initData() {
        // The tag groups are requested first; their observer may itself trigger the first page
        // load.
        mViewModel.getHairColorTagGroupList()

        // 如果选中的颜色标签数组为空，则直接请求列表
        if (getSelectTagArray()?.isNotEmpty() != true) {
            loadData(FIRST_PAGE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the main host gets a white status bar; other host activities are left unchanged.
        if (activity is MainActivity) {
            (activity as MainActivity).setStatusBarColor(R.color.white)
        }
    }

    fun loadData(page: Int) {
        // 未登录时结束刷新和加载并返回
        if (!MMKV.defaultMMKV().decodeBool("login")) {
            // Both indicators are stopped because either a pull-to-refresh or a load-more may have
            // led here; no request is sent.
            mBinding.run {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
            return
        }

        if (FIRST_PAGE == page)
            // Starting again from page 0 re-enables load-more after an earlier no-more-data page.
            mBinding.refreshLayout.setNoMoreData(false)

        // The tag groups with their isSelect flags, the page and the name filter go to the view
        // model, whose result arrives through colorListState.
        mViewModel.getHairColorList(mSortAdapter.items, page, colorName)
    }

    // 获取传入的已选颜色标签id数组
    fun getSelectTagArray(): LongArray? {
        // Null when there are no arguments or no such key.
        return arguments?.getLongArray("selectTagArray")
    }

    // 获取选中的颜色标签id数组
    fun getSelectedTagIds(): LongArray {
        // Flattens every group, the pseudo group included, so a selected 我的收藏 tag adds -1. For
        // example, selected tags -1 and 3 give [-1, 3], in group order.
        return mSortAdapter.items.flatMap { it.tags }
            .filter { it.isSelect }
            .map { it.id }
            .toLongArray()
    }

    // 跳转到风格设计页面
    fun jumpToStyleDesign() {
        // With no stored colour, nothing opens and entryType is left unchanged.
        selectedColorBean?.let { color ->
            getAppViewModel().run {
                // The entry type is set to 1 (the hair page) before the design page opens.
                entryType = 1
                // The design screen gets the stored colour and the tag ids selected at the time of
                // this call.
                DetailNavigator.startStyleDesign(
                    requireContext(),
                    null,
                    color,
                    getSelectedTagIds()
                )
            }
        }
    }

    companion object {
        /**
         * List pages are counted from 0; loadData treats this page as a fresh start.
         */
        private const val FIRST_PAGE: Int = 0
    }
}
