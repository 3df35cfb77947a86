package com.garvelix.hairstylist.ui.activity

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.kingja.loadsir.core.LoadService
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.eventViewModel
import com.garvelix.hairstylist.app.ext.bindRefreshLayout
import com.garvelix.hairstylist.app.ext.loadImageOrDefault
import com.garvelix.hairstylist.app.ext.loadImageWithCornersNoAnim
import com.garvelix.hairstylist.app.view.loadCallBack.EmptyWorkTaCallback
import com.garvelix.hairstylist.databinding.ActivityUserBinding
import com.garvelix.hairstylist.ui.adapter.WorkMineAdapter
import com.garvelix.hairstylist.viewmodel.MineWorkViewModel
import com.teltator.jetpackmvvm.ext.util.click
import com.tencent.mmkv.MMKV

class UserActivity : BaseActivity<MineWorkViewModel, ActivityUserBinding>() {

    companion object {
        private const val firstPage = 0
    }


    private lateinit var mWorkMineAdapter: WorkMineAdapter
    private lateinit var loadsir: LoadService<*>


    override fun initView() {
        initBase()



        loadsir = binding.refreshLayout.bindRefreshLayout {

        }
        binding.imgTop.loadImageWithCornersNoAnim(R.drawable.ic_mine_top, 0, 0, 10, 10)

        binding.recyclerView.run {
            itemAnimator = null
            layoutManager = GridLayoutManager(this@UserActivity, 2)

            mWorkMineAdapter = WorkMineAdapter().apply {
                onItemClick = { _, item ->
                    if (item.isVideo) {
                        WorkVideoDetailActivity.openWork(this@UserActivity, item.id)
                    } else {
                        WorkDetailActivity.openMyWorkDetail(this@UserActivity, item.id)
                    }
                }
                onFavoriteClick = { _, data ->
                    viewModel.toggleCollect(data)
                }
            }

            adapter = mWorkMineAdapter
        }
    }

    override fun initData() {
        // A missing userId is passed as -1 and a missing platform as an empty string.
        viewModel.getOtherUser(intent.getLongExtra("userId", -1),intent.getStringExtra("appUserPlatform")?:"")
        loadPage(firstPage)
    }

    override fun initListener() {

        binding.btnBack.click(500L) {
            finish()
        }

        binding.refreshLayout.setOnRefreshListener {
            loadPage(firstPage)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // With 10 items per page, 25 loaded items gives page 2, so the partly filled page is
            // requested again.
            loadPage(mWorkMineAdapter.itemCount / 10)
        }
    }

    override fun initObserver() {

        super.initObserver()
        eventViewModel.run {
            deleteBus.a(this@UserActivity, Observer {
                for (i in 0 until mWorkMineAdapter.data.size) {
                    if (mWorkMineAdapter.data[i].id == it.id) {
                        // Removes only the first item with the deleted id, then stops scanning so
                        // indices stay valid.
                        mWorkMineAdapter.m(i)
                        break
                    }
                }
            })
            collectBus.a(this@UserActivity, Observer {
                for (i in 0 until mWorkMineAdapter.data.size) {
                    if (mWorkMineAdapter.data[i].id == it.id){
                        val workBean = mWorkMineAdapter.data[i]
                        workBean.favorite = if (it.collect) "1" else "0"
                        // Decrementing never goes below zero; a count of 0 stays 0 when an
                        // uncollect event arrives.
                        workBean.favoriteCount = if (it.collect) workBean.favoriteCount + 1 else (workBean.favoriteCount-1).takeIf { it > 0 } ?: 0L
                        mWorkMineAdapter.notifyItemChanged(i)
                        // Only the first matching item is updated; the observer returns as soon as
                        // it is found.
                        return@Observer
                    }
                }
            })
        }

        viewModel.otherUser.observe(this, Observer {
            it?.apply {
                val needStyleDesignQualifier = (intent.getStringExtra("appUserPlatform") ?: "") == "1"
                binding.secondText.text = nickName

                binding.llPosition.isVisible = false

                binding.firstText.text = if (needStyleDesignQualifier) "ID：${userId}" else "ID：${userId}"

                binding.btnAvatar.loadImageOrDefault(avatar, false)

            }
        })
        viewModel.mineWorkState.observe(this, Observer {
            if(it.isEmpty){
                loadsir.showCallback(EmptyWorkTaCallback::class.java)
            }else{
                loadsir.showSuccess()
            }
            val isRefresh = it.isRefresh
            val list = it.list
            if (isRefresh) {
                binding.refreshLayout.finishRefresh()
                // A refresh replaces the adapter data; otherwise the page is appended.
                mWorkMineAdapter.p(list)
            } else {
                binding.refreshLayout.finishLoadMore()
                mWorkMineAdapter.b(list)
            }
            // Marks the end after the adapter is filled, so further pull-ups show no more data.
            if (!it.hasMore) binding.refreshLayout.finishLoadMoreWithNoMoreData()
        })


    }

    private fun loadPage(nowPage: Int) {
        // When not logged in, both refresh and load-more spinners are still stopped so the list
        // does not hang in a loading state.
        if (!MMKV.j().a("login")){
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return
        }
        // A first-page reload clears the no-more-data flag so load-more works again after a
        // refresh.
        if (nowPage == firstPage) binding.refreshLayout.setNoMoreData(false)

        viewModel.getMineWorkList(nowPage,intent.getLongExtra("userId", -1).toString(),intent.getStringExtra("appUserPlatform")?:"")
    }

}
