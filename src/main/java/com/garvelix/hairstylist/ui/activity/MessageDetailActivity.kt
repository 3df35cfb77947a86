/*
 * Loads one work by the id from the launching intent, then fills in its image, title, content and
 * time once the view model's workDetail emits.
 */
package com.garvelix.hairstylist.ui.activity

import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadImage
import com.garvelix.hairstylist.databinding.ActivityMessageDetailBinding
import com.garvelix.hairstylist.viewmodel.MessageDetailViewModel
import java.text.SimpleDateFormat
import java.util.Date

class MessageDetailActivity : BaseActivity<MessageDetailViewModel, ActivityMessageDetailBinding>() {

    override fun initData() {
        // A missing workId extra becomes -1, which is still passed to the view model.
        mViewModel.getWorkDetail(intent.getLongExtra("workId",-1L))
    }

    override fun initListener() = with(mBinding){
        titleBar.backAction = { finish() }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.workDetail.observe(this){
            // A null detail leaves the views untouched.
            it?.run {
                loadImage(mBinding.img, imageCover, false)
                mBinding.tvWorkTitle.text = title
                mBinding.tvWorkContent.text = content
                // createTime is read as epoch milliseconds and shown in the device's default
                // locale and time zone.
                mBinding.tvTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(createTime))
            }
        }
    }

    override fun initView() {
        setStatusBar(R.color.white, true)
    }

    companion object {
        const val PlaceholderCode = 0
    }
}
