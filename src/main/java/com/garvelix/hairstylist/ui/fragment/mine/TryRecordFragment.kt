/*
 * Shows the signed-in user's try records in a two-column grid, with an optional date-range filter,
 * pull-to-refresh and paging. initView sets up the load-state wrapper and the adapter.
 * initListener wires the range dialog, the reset button and the refresh layout. initObserver
 * applies page results from the view model and reacts to refresh and delete events from the shared
 * event view model. Every reload goes through loadData, which reads the startTime and endTime
 * fields that the dialog callback and reset button set.
 */
package com.garvelix.hairstylist.ui.fragment.mine

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseFragment
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.ext.LayoutExtKt.bindRefreshLayout
import com.garvelix.hairstylist.app.view.dialog.CommonDialog
import com.garvelix.hairstylist.app.view.dialog.TimeRangeBottomDialog
import com.garvelix.hairstylist.app.view.loadCallBack.EmptyTryRecordCallback
import com.garvelix.hairstylist.data.model.bean.TryRecordBean
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.databinding.FragmentTryRecordBinding
import com.garvelix.hairstylist.ui.activity.HairStyleFormulaActivity
import com.garvelix.hairstylist.ui.adapter.TryRecordAdapter
import com.garvelix.hairstylist.viewmodel.TryRecordViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import app.bus.DeleteBus
import com.kingja.loadsir.core.LoadService
import com.tencent.mmkv.MMKV
import json.JsonHelper.fromJson
import kotlinx.coroutines.launch
import sdk.bridge.textOf
import state.PageState

class TryRecordFragment : BaseFragment<TryRecordViewModel, FragmentTryRecordBinding>() {

    companion object {
        /**
         * loadData tests pageNo against a literal 0 to clear the no-more-data flag, so this
         * constant must stay 0.
         */
        const val FIRST_PAGE = 0
    }

    /**
     * Switched between the empty-record callback and the content in the listResult observer.
     */
    lateinit var loadsir: LoadService<*>
    lateinit var mTryRecordAdapter: TryRecordAdapter

    /**
     * Holds dash-separated dates from the range dialog and is passed to getTryRecordList; btnReset
     * sets both back to empty.
     */
    var startTime = ""
    var endTime = ""

    override fun initView() {
        loadsir = bindRefreshLayout(mBinding.refreshLayout) {
        }

        mBinding.recyclerView.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(requireContext(), 2)
            mTryRecordAdapter = TryRecordAdapter().apply {
                onItemClick = { _: Int, item: TryRecordBean ->
                    val context = requireContext()
                    val intent = Intent(context, HairStyleFormulaActivity::class.java)
                    intent.putExtra("recordId", item.id)
                    context.startActivity(intent)
                }
                // Deletes only after the user confirms in the dialog. This handler never removes
                // the row; the deleteTryRecordEvent observer does that.
                methodDelete = { _: Int, item: TryRecordBean ->
                    val content = getString(R.string.delete_try_record)
                    CommonDialog(getString(R.string.tips), content, 14f) {
                        //确认
                        lifecycleScope.launch {
                            mViewModel.deleteTryRecord(item.id)
                        }
                    }.show(childFragmentManager, "tag")
                }
            }
            adapter = mTryRecordAdapter
        }
    }

    override fun lazyLoadData() {
        loadData(FIRST_PAGE)
    }

    override fun initListener() {
        mBinding.apply {
            btnTime.clickNoRepeat(500L) {
                // Turns the button label back into the dialog's starting range: "Y/M/D - Y/M/D"
                // becomes "Y-M-D" and "Y-M-D". If the label is the placeholder, or does not split
                // into exactly two parts, the dialog opens with empty values. These locals shadow
                // the fields, which change only in the callback.
                val runningTime = btnTime.textOf()
                var startTime = ""
                var endTime = ""
                if (runningTime != "请选择") {
                    val timeSplitList = runningTime.split(" - ")
                    if (timeSplitList.size == 2) {
                        startTime = timeSplitList[0].replace("/", "-")
                        endTime = timeSplitList[1].replace("/", "-")
                    }
                }
                TimeRangeBottomDialog(startTime, endTime) { startResult, endResult ->
                    this@TryRecordFragment.startTime = startResult
                    this@TryRecordFragment.endTime = endResult
                    val options = "${startResult.replace("-", "/")} - ${endResult.replace("-", "/")}"
                    btnTime.text = options
                    loadData(FIRST_PAGE)
                }.show(childFragmentManager, "tag")
            }
            btnReset.clickNoRepeat(500L) {
                startTime = ""
                endTime = ""
                btnTime.text = "请选择"
                loadData(FIRST_PAGE)
            }
            refreshLayout.apply {
                // Both listeners are separate instances of the same class, each holding this
                // fragment.
                setOnRefreshListener(TryRecordRefreshListener(this@TryRecordFragment))
                setOnLoadMoreListener(TryRecordRefreshListener(this@TryRecordFragment))
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        //注册刷新列表结果页的监听
        getEventViewModel().refreshTryRecordEvent.observeInFragment(this, Observer {
            // Null events are ignored. Otherwise the list scrolls to the top and the first page
            // reloads.
            if (it != null) {
                mBinding.recyclerView.scrollToPosition(0)
                loadData(FIRST_PAGE)
            }
        })

        //监听删除事件，从列表中移除对应记录
        getEventViewModel().deleteTryRecordEvent.observeInFragment(this, Observer { message ->
            val deleteBus = message as DeleteBus
            // Linear search by id. Only the first match is removed, and nothing happens if no item
            // has that id.
            for (index in mTryRecordAdapter.items.indices) {
                if (mTryRecordAdapter.items[index].id == deleteBus.id) {
                    mTryRecordAdapter.removeAt(index)
                    break
                }
            }
        })

        // Empty or success state is chosen before the refresh check. A refresh page replaces the
        // list and scrolls to the top, while other pages are appended. When hasMore is false,
        // loading more stops until loadData clears the flag on page 0.
        mViewModel.listResult.observe(this) { state: PageState<TryRecordBean> ->
            if (state.isEmpty) {
                loadsir.showCallback(EmptyTryRecordCallback::class.java)
            } else {
                loadsir.showSuccess()
            }
            mBinding.apply {
                if (state.isRefresh) {
                    refreshLayout.finishRefresh()
                    mTryRecordAdapter.submitList(state.list)
                    mBinding.recyclerView.scrollToPosition(0)
                } else {
                    refreshLayout.finishLoadMore()
                    mTryRecordAdapter.addAll(state.list)
                }
                if (!state.hasMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    fun loadData(pageNo: Int) {
        //当前没有登录就不加载数据
        if (!MMKV.defaultMMKV().decodeBool("login")) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            return
        }

        if (pageNo == 0) {
            // Clears a previous no-more-data mark so that load-more works again after a fresh
            // first page.
            mBinding.refreshLayout.setNoMoreData(false)
        }

        val user = MMKV.defaultMMKV().decodeString("user")
        val userBean = if (TextUtils.isEmpty(user)) null else fromJson(UserBean::class.java, user)
        // Returns without a request when there is no stored user JSON or it has no userId.
        if (userBean?.userId == null) {
            return
        }

        // The result comes back through listResult, which the observer in initObserver handles.
        mViewModel.getTryRecordList(pageNo, startTime, endTime)
    }
}
