/*
 * Shows one video work, loaded by the "workId" intent extra. initData asks the view model for the
 * detail, and the workDetail observer fills the screen and stores the bean in `work`. The click
 * handlers read `work` later. Favorite changes arrive through a shared event and patch that stored
 * bean in place. A successful delete posts a delete event and closes the screen. The player is
 * paused in onPause, resumed in onResume only if it was playing, and released in onDestroy.
 */
package com.garvelix.hairstylist.ui.activity

import android.view.View
import androidx.core.view.isVisible
import app.bus.DeleteBus
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.ext.formatCount
import com.garvelix.hairstylist.app.ext.loadCircleImage
import com.garvelix.hairstylist.app.ext.loadImageOrDefault
import com.garvelix.hairstylist.app.view.dialog.CommentBottomSheetDialog
import com.garvelix.hairstylist.app.view.dialog.CommonDialog
import com.garvelix.hairstylist.app.view.dialog.ShareDialog
import com.garvelix.hairstylist.app.view.dialog.SingleCommonDialog
import com.garvelix.hairstylist.app.view.recyclerView.FlowLayoutManager
import com.garvelix.hairstylist.app.view.recyclerView.FlowSpaceItemDecoration
import com.garvelix.hairstylist.data.model.bean.ShareBean
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.garvelix.hairstylist.databinding.ActivityWorkVideoDetailBinding
import com.garvelix.hairstylist.ui.adapter.StyleTagVideoAdapter
import com.garvelix.hairstylist.viewmodel.WorkDetailViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import java.text.SimpleDateFormat
import java.util.Date
import sdk.bridge.dp
import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.data.model.bean.WorkCommentCountBean
import com.garvelix.hairstylist.data.model.bean.base.ApiResponseData
import detail.DetailNavigator
import navigation.AppNavigator

class WorkVideoDetailActivity : BaseActivity<WorkDetailViewModel, ActivityWorkVideoDetailBinding>() {

    /**
     * Assigned in initView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var mStyleTagVideoAdapter: StyleTagVideoAdapter
    /**
     * Null until workDetail emits a bean, so the share, user and comment handlers do nothing when
     * tapped before loading finishes.
     */
    var work: WorkBean? = null
    /**
     * Written in onPause and read in onResume.
     */
    private var wasPlaying = false

    override fun initView() {
        setStatusBar(R.color.black, false)
        mBinding.apply {
            
            recyclerViewTag.addItemDecoration(FlowSpaceItemDecoration(8f.dp, true))
            // Tags wrap like text, with 8dp spacing from the decoration above.
            recyclerViewTag.layoutManager = FlowLayoutManager(0)
            recyclerViewTag.adapter =  StyleTagVideoAdapter().also { mStyleTagVideoAdapter = it }

        }
    }

    override fun initListener() {
        mBinding.apply {
            btnBack.clickNoRepeat(500L) {
                finish()
            }
            btnUser.clickNoRepeat(500L) {
                work?.let {  w->
                    AppNavigator.startUserActivity(this@WorkVideoDetailActivity, w.appUserPlatform, w.userId)
                }
            }

            btnEndIcon.clickNoRepeat(500L) {
                work?.let {
                    // Share type 4 with this work's id; a null title becomes an empty string.
                    ShareDialog.newInstance(ShareBean(
                        4,
                        it.id,
                        it.title?:"",
                        it.imageCover,
                        it.content
                    ), null).show(supportFragmentManager, "tag")
                }
            }

            btnDelete.clickNoRepeat(500L) {
                CommonDialog(getString(R.string.tips),getString(R.string.tip_delete_work), 16F){
                    // Runs only after the user confirms, and takes the id from the intent rather
                    // than from `work`, so deletion does not depend on the detail having loaded.
                    mViewModel.deleteWork(getWorkId())
                }.show(supportFragmentManager, "tag")
            }

            btnUnfoldLayout.clickNoRepeat(500L) {
                // The arrow's rotation doubles as the expanded flag: 0 means collapsed, so a tap
                // sets 180 with up to 99 lines, and the next tap returns to one line.
                if(imgUnfold.rotation==0F){
                    imgUnfold.rotation=180F
                    tvUnfold.text="收起"
                    tvContent.maxLines=99
                }else{
                    imgUnfold.rotation=0F
                    tvUnfold.text="展开全文"
                    tvContent.maxLines=1
                }
            }


            //收藏
            btnCollect.clickNoRepeat(500L) {
                mViewModel.collectWork(work)
            }

            //评论底部弹窗
            btnComment.clickNoRepeat(500L) {
                // Leaves the click lambda early when no work has loaded yet.
                CommentBottomSheetDialog(work?:return@clickNoRepeat,mViewModel).show(supportFragmentManager, "tag")
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        //监听收藏事件
        getEventViewModel().collectWorkEvent.observeInActivity(this){
            work?.apply {
                // Only the event whose id matches this work updates the count. The count is
                // clamped at zero: from 1, un-collecting gives 0, which fails takeIf(>0) and falls
                // back to 0; from 0 it gives -1, which also becomes 0.
                if(id==it.id){//收藏回调（针对作品）
                        isFavorite = if(it.collect)"1" else "0"
                        favoriteCount = if(it.collect) favoriteCount+1 else (favoriteCount-1).takeIf {f->
                            (f)>0
                        }?:0
                        mBinding.imgCollect.isSelected = isFavorite()
                        mBinding.tvCollect.text = formatCount(favoriteCount)
                }
            }
        }
        mViewModel.workDetail.observe(this){work->
            (work as WorkBean?)?.apply detail@{
                this@WorkVideoDetailActivity.work=this
                // When isValidStatus() is true, a dialog shows statusMsg and finishes on confirm;
                // the fields below are still filled behind it.
                if (isValidStatus()) {
                    SingleCommonDialog(getString(R.string.tips), "此作品$statusMsg") {
                        finish()
                    }.show(supportFragmentManager, "tag")
                }

                mBinding.apply {
                    //分享显示
                    btnEndIcon.isVisible = true

                    btnDelete.isVisible = isCanDelete()
                    btnDesign.isVisible = relateHairVo!=null
                    relateHairVo?.apply {
                        url?.let { imgRelated.loadCircleImage(it, 5, false) }
                        tvRelatedName.text=hairName
                        // The design button gets a listener only when both relateHairVo and its id
                        // are non-null; the id is converted to Long once, outside the click.
                        id?.apply {
                            val target=toLong()
                            btnDesign.clickNoRepeat(500L) {
                                //跳转发型设计
                                getAppViewModel().tryHairWork(getWorkId())

                                DetailNavigator.startHairStyleDetail(
                                    this@WorkVideoDetailActivity,
                                    target,
                                    null
                                )
                            }
                        }
                    }

                    //显示作品信息
                    imgAvatar.loadImageOrDefault(avatar, false)
                    tvNickname.text=nickName
                    tvTitle.text=title
                    tvContent1.setContent(content)
                    tvContent.apply {
                        text=content
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        // createTime is read as epoch milliseconds and formatted in the device's
                        // default time zone.
                        val date = Date(createTime)
                        tvTime.text = sdf.format(date)
                        // A new listener is added on every detail emission, and it receives both
                        // the binding and this bean.
                        viewTreeObserver.addOnGlobalLayoutListener(
                            WorkVideoLayoutListener(
                                this@WorkVideoDetailActivity.mBinding,
                                this@detail
                            )
                        )
                    }
                    //收藏
                    imgCollect.isSelected=isFavorite()
                    tvCollect.text = formatCount(favoriteCount)

                    //评论
                    tvComment.text = formatCount(replyCount)


                    // An empty tag list hides the row instead of leaving blank space.
                    recyclerViewTag.visibility = if(tagList.isEmpty())View.GONE else View.VISIBLE
                    mStyleTagVideoAdapter.submitList(tagList)

                    //视频
                    playerView.observeLifecycle(this@WorkVideoDetailActivity)
                }
                this@WorkVideoDetailActivity.work?.apply {
                    // Without media the player is never set up.
                    media?.apply {
                        val playerView = this@WorkVideoDetailActivity.mBinding.playerView
                        playerView.setUp(this)
                        playerView.findViewById<View>(R.id.bg)?.isVisible = true
                    }
                }

                //判断从哪里点击进来的，要跳转到评论区
                if(intent.getLongExtra("commentId", -1)!=-1L
                    || intent.getLongExtra("replyId", -1)!=-1L) this@WorkVideoDetailActivity.work?.let {
                    mBinding.playerView.player?.pause()
                    val commentId = intent.getLongExtra("commentId", -1)
                    val replyId = intent.getLongExtra("replyId", -1)
                    CommentBottomSheetDialog(it,mViewModel,
                        commentId = commentId,
                        replayId = replyId
                    ).show(supportFragmentManager, "tag")
                }

            }
        }
        mViewModel.deleteResult.observe(this){
            // Only success is handled; a failed delete leaves the screen open with no message.
            if((it as ApiResponseData<*>).isSuccess()){
                //删除成功
                ToastUtils.showToast("删除作品成功")
                // Tells other observers which work id was removed before this screen closes.
                getEventViewModel().deleteWorkEvent.postValue(DeleteBus(getWorkId()))

                finish()
            }
        }
        mViewModel.workComments.observe(this){
            (it as WorkCommentCountBean?)?.apply {
                // The comment total from workComments replaces the replyCount shown from the
                // detail.
                mBinding.tvComment.text = formatCount(totalAmount)
            }
        }
    }

    /**
     * Returns -1 when the extra is missing, and that -1 then reaches getWorkDetail, deleteWork and
     * the delete event.
     */
    private fun getWorkId()=intent.getLongExtra("workId",-1)

    override fun initData() {
        mViewModel.getWorkDetail(getWorkId())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases the player, then drops the reference so later `player?.` calls do
        // nothing.
        mBinding.playerView.player?.let {
            // 停止播放
            it.stop()
            // 释放播放器资源
            it.release()
        }
        mBinding.playerView.player = null
    }

    override fun onPause() {
        super.onPause()
        // 记录播放状态并暂停视频
        mBinding.playerView.player?.apply {
            // Captured before pause(), because pausing sets isPlaying to false.
            wasPlaying=isPlaying
            pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // 如果视频之前是播放状态，重新开始播放
        if (wasPlaying) {
            // wasPlaying is not cleared here; the next onPause overwrites it.
            mBinding.playerView.player?.play()
        }
    }

}
