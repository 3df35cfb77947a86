package com.garvelix.hairstylist.ui.activity

import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.activity.TakePhotoActivity
import com.luck.picture.lib.entity.LocalMedia
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.ext.loadCircleImage
import com.garvelix.hairstylist.app.ext.loadImage
import com.garvelix.hairstylist.app.getAppViewModel
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.databinding.ActivityFollowHeartBinding
import com.garvelix.hairstylist.viewmodel.FollowHeartViewModel
import com.teltator.jetpackmvvm.ext.util.b
import com.teltator.jetpackmvvm.ext.util.f
import com.tencent.mmkv.MMKV
import json.JsonUtil

class FollowHeartActivity :
    BaseActivity<FollowHeartViewModel, ActivityFollowHeartBinding>() {

    var styleId: String? = null
    var imageUrl: String? = null
    val photoLauncher1 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { FollowHeartResultCallback(this, 0).execute(it.resultCode, it.data) }

    val photoLauncher2 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { FollowHeartResultCallback(this, 1).execute(it.resultCode, it.data) }

    override fun initListener() {
        viewBinding.apply {
            titleBar.setBackAction { finish() }
            btnFollowHeart1.f(500L) {
                TakePhotoActivity.j(this@FollowHeartActivity, photoLauncher1)
            }
            btnFollowHeart2.f(500L) {
                TakePhotoActivity.j(this@FollowHeartActivity, photoLauncher2)
            }
            btnBuild.f(500L) {
                //保存
                viewModel.submitDiy(styleId, imageUrl)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.saveResult.observe(this) {
            if (it) {
                styleId?.let { id ->
                    getAppViewModel().updateState(
                        3
                    )
                    StyleDesignActivity.start(this@FollowHeartActivity, id)
                }
            }
        }
    }

    override fun initView() {
        setStatusBarColor(R.color.white, true)
        viewBinding.apply {
            btnFollowHeart1.layoutParams.height = (b(this@FollowHeartActivity) * 213) / 375
            btnFollowHeart2.layoutParams.height = (b(this@FollowHeartActivity) * 213) / 375
            //我的
            val userStr = MMKV.defaultMMKV().decodeString("user")
            val userVo = when {
                TextUtils.isEmpty(userStr) -> null
                else -> JsonUtil.fromJson(UserBean::class.java, userStr)
            }
            userVo?.url?.let {
                if (it.isNotEmpty()) {
                    imageUrl = it
                    btnFollowHeart2.loadCircleImage(it, 5, false)
                }
            }
        }
    }

    fun updateButtonState() {
        viewBinding.btnBuild.isEnabled = !styleId.isNullOrBlank() && !imageUrl.isNullOrBlank()
    }

    companion object {
        class FollowHeartResultCallback(
            activity: FollowHeartActivity?,
            private val layoutPosition: Int
        ) : PictureResultCallback<LocalMedia>(activity) {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.get(0)?.let {
                    when (layoutPosition) {
                        0 -> {
                            (activity as FollowHeartActivity).styleId = it.id?.toString()
                            (activity as FollowHeartActivity).viewBinding.btnFollowHeart1.loadImage(it.realPath)
                        }

                        else -> {
                            //上传，获取连接，
                            (activity as FollowHeartActivity).viewModel.upload(it.realPath)
                            (activity as FollowHeartActivity).viewBinding.btnFollowHeart2.apply {
                                loadImage(it.realPath)
                                (activity as FollowHeartActivity).imageUrl =
                                    it.realPath
                            }
                        }
                    }
                    (activity as FollowHeartActivity).updateButtonState()
                }
            }
        }
    }
}
