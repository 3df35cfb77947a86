/*
 * Shows another user's profile header and a two-column grid of that user's works, loaded page by
 * page through pull-to-refresh and load-more. initData takes the "userId" and "appUserPlatform"
 * intent extras and asks the view model for the profile and the first page. The otherUser and
 * mineWorkState observers then fill the header and the adapter. App-wide delete and collect events
 * change matching items in place. Pages are requested only while the stored "login" flag is true.
 */
package com.garvelix.hairstylist.ui.activity

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.kingja.loadsir.core.LoadService
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.ext.CommonExtKt
import com.garvelix.hairstylist.app.ext.LayoutExtKt
import com.garvelix.hairstylist.app.view.loadCallBack.EmptyWorkTaCallback
import com.garvelix.hairstylist.databinding.ActivityUserBinding
import com.garvelix.hairstylist.ui.adapter.WorkMineAdapter
import com.garvelix.hairstylist.viewmodel.MineWorkViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.tencent.mmkv.MMKV
import detail.DetailNavigator

class UserActivity : BaseActivity<MineWorkViewModel, ActivityUserBinding>() {

    companion object {
        /**
         * Offset of the first page; loadPage treats it as a refresh and clears the no-more-data
         * state.
         */
        const val firstPage = 0
    }


    lateinit var mWorkMineAdapter: WorkMineAdapter
    private lateinit var loadsir: LoadService<*>


    override fun initView() {
        setStatusBarColor(0)



        loadsir = LayoutExtKt.bindRefreshLayout(mBinding.refreshLayout) {

        }
        CommonExtKt.loadImageWithCorners(mBinding.thirdImage, R.drawable.ic_mine_top, 0, 0, 10, 10)

        mBinding.recyclerView.run {
            // With no item animator, notifyItemChanged from the collect observer redraws the cell
            // without a change animation.
            itemAnimator = null
            layoutManager = GridLayoutManager(this@UserActivity, 2)

            mWorkMineAdapter = WorkMineAdapter().apply {
                // Video items open the video detail screen and all others the work detail screen,
                // both by item id.
                onItemClick = { _, item ->
                    if (item.isVideo()) {
                        DetailNavigator.startWorkVideoDetail(this@UserActivity, item.id)
                    } else {
                        DetailNavigator.startWorkDetail(this@UserActivity, item.id)
                    }
                }
                // This only passes the request to the view model; the item's flag and count change
                // only when the collectWorkEvent observer below sees the event.
                methodCollect = { _, data ->
                    mViewModel.collectWork(data)
                }
            }

            adapter = mWorkMineAdapter
        }
    }

    override fun initData() {
        // A missing userId becomes -1 and a missing platform becomes an empty string; loadPage
        // reads the same extras with the same defaults.
        mViewModel.getOtherUser(intent.getLongExtra("userId", -1),intent.getStringExtra("appUserPlatform")?:"")
        loadPage(firstPage)
    }

    override fun initListener() {

        // Taps within 500 ms of the last one are ignored.
        mBinding.secondImage.clickNoRepeat(500L) {
            finish()
        }

        mBinding.refreshLayout.setOnRefreshListener {
            loadPage(firstPage)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            // The item count is the offset (as in UserRefreshListener): 20 shown loads from 20.
            loadPage(mWorkMineAdapter.itemCount)
        }
    }

    override fun initObserver() {

        super.initObserver()
        getEventViewModel().run {
            // Removes only the first item whose id matches; if none matches, nothing changes.
            deleteWorkEvent.observeInActivity(this@UserActivity, Observer {
                for (i in 0 until mWorkMineAdapter.items.size) {
                    if (mWorkMineAdapter.items[i].id == it.id) {
                        mWorkMineAdapter.removeAt(i)
                        break
                    }
                }
            })
            collectWorkEvent.observeInActivity(this@UserActivity, Observer {
                for (i in 0 until mWorkMineAdapter.items.size) {
                    if (mWorkMineAdapter.items[i].id == it.id){
                        val workBean = mWorkMineAdapter.items[i]
                        // The flag is kept as the string "1" or "0", and a decrement never goes
                        // below zero: 5 becomes 4, 1 becomes 0, and 0 would become -1, fails the
                        // check and falls back to 0.
                        workBean.isFavorite = if (it.collect) "1" else "0"
                        workBean.favoriteCount = if (it.collect) workBean.favoriteCount + 1 else (workBean.favoriteCount-1).takeIf { it > 0 } ?: 0L
                        mWorkMineAdapter.notifyItemChanged(i)
                        return@Observer
                    }
                }
            })
        }

        mViewModel.otherUser.observe(this, Observer {
            it?.apply {
                val needStyleDesignQualifier = (intent.getStringExtra("appUserPlatform") ?: "") == "1"
                mBinding.secondText.text = nickName

                // The list container is hidden each time profile data arrives.
                mBinding.listContainer.isVisible = false

                mBinding.firstText.text = if (needStyleDesignQualifier) "ID：${userId}" else "ID：${userId}"

                CommonExtKt.loadImageOrDefault(mBinding.firstImage, avatar, false)

            }
        })
        mViewModel.mineWorkState.observe(this, Observer {
            // The empty or success state is chosen from isEmpty on every result, load-more pages
            // included.
            if(it.isEmpty){
                loadsir.showCallback(EmptyWorkTaCallback::class.java)
            }else{
                loadsir.showSuccess()
            }
            val isRefresh = it.isRefresh
            val list = it.list
            // A refresh replaces the whole list, and a load-more appends to it.
            if (isRefresh) {
                mBinding.refreshLayout.finishRefresh()
                mWorkMineAdapter.submitList(list)
            } else {
                mBinding.refreshLayout.finishLoadMore()
                mWorkMineAdapter.addAll(list)
            }
            // Blocks further load-more until a first-page load clears the flag again.
            if (!it.hasMore) mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        })


    }

    fun loadPage(nowPage: Int) {
        // MMKV returns false when the key was never stored, so a user who never logged in only has
        // the spinners stopped.
        if (!MMKV.defaultMMKV().decodeBool("login")){
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            return
        }
        if (nowPage == firstPage) mBinding.refreshLayout.setNoMoreData(false)

        // The user id is sent as text, so a missing extra is sent as "-1".
        mViewModel.getMineWorkList(nowPage,intent.getLongExtra("userId", -1).toString(),intent.getStringExtra("appUserPlatform")?:"")
    }

}
