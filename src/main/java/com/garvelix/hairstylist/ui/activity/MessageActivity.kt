/*
 * Shows a paged list of messages in a pull-to-refresh list, and keeps each row's read flag in step
 * with the view model and with read events from the app-wide event view model. Refresh and
 * load-more both go through loadMessages. Every result comes back through messageListState, which
 * either replaces or extends the adapter's items.
 */
package com.garvelix.hairstylist.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.ext.LayoutExtKt
import com.garvelix.hairstylist.app.view.loadCallBack.EmptyMessageCallback
import com.garvelix.hairstylist.databinding.ActivityMessageBinding
import com.garvelix.hairstylist.ui.adapter.MessageAdapter
import com.garvelix.hairstylist.viewmodel.MessageViewModel
import com.tencent.mmkv.MMKV
import navigation.AppNavigator

class MessageActivity : BaseActivity<MessageViewModel, ActivityMessageBinding>() {
    /**
     * This is assigned in initView and used by the messageListState observer, so it must be set
     * before any list result arrives.
     */
    private lateinit var loadsir: LoadService<*>
    lateinit var mMessageAdapter: MessageAdapter

    override fun initData() {
        loadMessages(PlaceholderCode)
    }

    override fun initListener() {
        with(mBinding) {
            titleBar.backAction = { finish() }
            refreshLayout.run {
                setOnRefreshListener { loadMessages(PlaceholderCode) }
                // Load-more passes the number of items already shown, so with 20 items loaded the
                // next request starts at 20.
                setOnLoadMoreListener { loadMessages(mMessageAdapter.items.size) }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Mark the first message with the event's id as read
        getEventViewModel().readMessage.observe(this) { event ->
            run breaking@ {
                // Only items already paged in are scanned, so a message that has not been loaded
                // yet stays unmarked.
                mMessageAdapter.items.forEachIndexed { index, messageBean ->
                    if (messageBean.id == event.id) {
                        messageBean.read = "1"
                        mMessageAdapter.notifyItemChanged(index)
                        return@breaking
                    }
                }
            }
        }

        mViewModel.messageListState.observe(this) {
            if (it.isEmpty) loadsir.showCallback(EmptyMessageCallback::class.java)
            else loadsir.showSuccess()

            // A refresh result replaces the whole list, and a load-more result is appended to it;
            // each branch also stops its own spinner.
            if (it.isRefresh) {
                mBinding.refreshLayout.finishRefresh()
                mMessageAdapter.submitList(it.list)
            } else {
                mBinding.refreshLayout.finishLoadMore()
                mMessageAdapter.addAll(it.list)
            }
            // This runs after finishLoadMore, so the footer switches to its no-more-data state and
            // blocks further load-more until loadMessages clears it on the next refresh.
            if (!it.hasMore) mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initView() {
        setStatusBar(R.color.white, true)
        loadsir = LayoutExtKt.bindRefreshLayout(mBinding.refreshLayout) { }
        mMessageAdapter = MessageAdapter().apply {
            // The row is marked read locally before the view model call, so the list updates
            // without a reload; a missing contentId is sent as -1.
            setOnItemClickListener { _, _, position ->
                items[position].read = "1"
                notifyItemChanged(position)
                mViewModel.readMessage(items[position].id)
                AppNavigator.startMessageDetail(this@MessageActivity, items[position].contentId ?: -1L)
            }
        }

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MessageActivity)
            adapter = mMessageAdapter
        }
    }

    // A value of 0 starts over from the first page
    fun loadMessages(params: Int) {
        // Without the login flag no request is made, but both spinners are still stopped so a pull
        // gesture does not hang.
        if (!MMKV.defaultMMKV().decodeBool("login")) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            return
        }
        // Only a fresh load from the first page clears the no-more-data state left by an earlier
        // last page.
        if (params == PlaceholderCode) mBinding.refreshLayout.setNoMoreData(false)
        mViewModel.getMessageList(params)
    }

    companion object {
        private const val PlaceholderCode = 0
    }
}
