/*
 * Lets the user fill two image slots, where the first sets styleId and the second sets imageUrl,
 * and then submits both through the view model's diy call. Each slot button opens the photo flow
 * with its own result launcher. The nested callback, given slot 0 or 1, writes the picked media
 * into the matching field, loads it into the matching button and refreshes the build button.
 * initView can prefill imageUrl from the user record stored in MMKV under "user". A true
 * saveResult then opens the style design screen.
 */
package com.garvelix.hairstylist.ui.activity

import detail.DetailNavigator
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import navigation.AppNavigator
import com.luck.picture.lib.entity.LocalMedia
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadImage
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.databinding.ActivityFollowHeartBinding
import com.garvelix.hairstylist.viewmodel.FollowHeartViewModel
import com.teltator.jetpackmvvm.ext.util.screenWidth
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mmkv.MMKV
import json.JsonHelper

class FollowHeartActivity :
    BaseActivity<FollowHeartViewModel, ActivityFollowHeartBinding>() {

    /**
     * Set from the id of the media picked for slot 0, and used as firstImg of the style opened
     * after a successful save.
     */
    var styleId: String? = null
    var imageUrl: String? = null
    /**
     * A new callback object is built for every result, with 0 marking the first button's slot and
     * 1 the second's.
     */
    val photoLauncher1 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { com.garvelix.hairstylist.ui.activity.FollowHeartResultCallback(this, 0).onActivityResult(it) }

    val photoLauncher2 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { com.garvelix.hairstylist.ui.activity.FollowHeartResultCallback(this, 1).onActivityResult(it) }

    override fun initListener() {
        mBinding.apply {
            titleBar.backAction = { finish() }
            btnFollowHeart1.clickNoRepeat(500L) {
                AppNavigator.startTakePhoto(this@FollowHeartActivity, photoLauncher1)
            }
            btnFollowHeart2.clickNoRepeat(500L) {
                AppNavigator.startTakePhoto(this@FollowHeartActivity, photoLauncher2)
            }
            btnBuild.clickNoRepeat(500L) {
                //保存
                mViewModel.diy(styleId, imageUrl)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.saveResult.observe(this) {
            if (it) {
                // Navigation happens only on a true result with a non-null styleId, and entryType
                // is set to 3 first, matching fromType = 3 passed below.
                styleId?.let { id ->
                    getAppViewModel().entryType = (
                        3
                    )
                    // The style is built from styleId alone, with the fixed id -2L.
                    DetailNavigator.startStyleDesign(this@FollowHeartActivity, com.garvelix.hairstylist.data.model.bean.HairStyleBean(-2L, firstImg = id), fromType = 3)
                }
            }
        }
    }

    override fun initView() {
        setStatusBar(R.color.white, true)
        mBinding.apply {
            // The height keeps a 213:375 ratio to the screen width, so a width of 1080 gives
            // 1080*213/375 = 230040/375, which truncates to 613.
            btnFollowHeart1.layoutParams.height = (this@FollowHeartActivity.screenWidth * 213) / 375
            btnFollowHeart2.layoutParams.height = (this@FollowHeartActivity.screenWidth * 213) / 375
            //我的
            val userStr = MMKV.defaultMMKV().decodeString("user")
            // A missing or empty stored string yields null, which skips the prefill.
            val userVo = when {
                TextUtils.isEmpty(userStr) -> null
                else -> JsonHelper.fromJson(UserBean::class.java, userStr)
            }
            // A non-empty stored url becomes imageUrl and is shown in the second button before any
            // pick.
            userVo?.url?.let {
                if (it.isNotEmpty()) {
                    imageUrl = it
                    loadCircleImage(btnFollowHeart2, it, 5, false)
                }
            }
        }
    }

    /**
     * Enabled only when both values are non-null and contain something other than whitespace.
     */
    fun updateButtonState() {
        mBinding.btnBuild.isEnabled = !styleId.isNullOrBlank() && !imageUrl.isNullOrBlank()
    }

    companion object {
        /**
         * Handles the picked media for one slot, using only the first item of the result list.
         */
        class FollowHeartResultCallback(
            val activity: FollowHeartActivity?,
            private val layoutPosition: Int
        ) : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {}
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null list does nothing.
                result?.get(0)?.let {
                    when (layoutPosition) {
                        // Slot 0 stores the media id as text (id 42 becomes "42") and shows
                        // realPath in the first button.
                        0 -> {
                            (activity as FollowHeartActivity).styleId = it.id.toString()
                            loadImage((activity as FollowHeartActivity).mBinding.btnFollowHeart1, it.realPath, false)
                        }

                        else -> {
                            //上传，获取连接，
                            getAppViewModel().imageUrl = it.realPath
                            (activity as FollowHeartActivity).mBinding.btnFollowHeart2.apply {
                                loadImage(this, it.realPath, false)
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
