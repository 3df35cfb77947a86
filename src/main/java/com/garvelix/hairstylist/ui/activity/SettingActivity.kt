/*
 * Shows the settings screen with the user number and phone, cache size, agreement links, update
 * check, cache clearing and logout. initView fills the fields from the JSON user cached in MMKV
 * and reads the cache size. initData then asks SettingViewModel for a fresh user, and initObserver
 * pushes that user to the app-wide view model, to MMKV and to the views. An update check compares
 * the server version with the installed one. On confirmation it starts DownloadService in the
 * foreground if it is not already running, then binds to it, and onDestroy unbinds that
 * connection.
 */
package com.garvelix.hairstylist.ui.activity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import json.JsonHelper.fromJson
import com.bumptech.glide.ToastUtils
import com.google.gson.Gson
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.util.CacheDataUtil
import com.garvelix.hairstylist.app.view.dialog.CommonDialog
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.databinding.ActivitySettingBinding
import com.garvelix.hairstylist.ui.service.DownloadService
import com.garvelix.hairstylist.viewmodel.SettingViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import navigation.AppNavigator
import sdk.bridge.getAppVersionName
import session.ClickGate

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {
    /**
     * Set only when the user confirms an update and kept so onDestroy can unbind it. While it
     * stays null, onDestroy unbinds nothing.
     */
    private var downloadConnection: MultiServiceConnection?=null

    companion object{
        fun newInstance(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        mViewModel.getUserBean()
    }

    override fun initListener() {
        mBinding.apply {
            titleBar.backAction = { finish() }
            // clickNoRepeat with 500 ms throttles each button, so rapid taps do not open a page or
            // dialog twice.
            userAgreementButton.clickNoRepeat(500L) {
                AppNavigator.startWeb(this@SettingActivity, getString(R.string.user_agreement),  "https://web.example/statics/yhxieyi-app.html")
            }
            privacyPolicyButton.clickNoRepeat(500L) {
                AppNavigator.startWeb(this@SettingActivity, getString(R.string.privacy_policy),  "https://web.example/statics/yszhengci-app.html")
            }
            checkUpdateButton.clickNoRepeat(500L) {
                mViewModel.getLatestVersion()
            }
            clearCacheButton.clickNoRepeat(500L) {
                // The confirmation text embeds the cache size currently shown. Clearing runs in
                // lifecycleScope, and its callback switches to the UI thread before touching
                // views. On success the size is recomputed in a new coroutine so the label shows
                // what remains, and either outcome shows a toast.
                CommonDialog(getString(R.string.tips),getString(R.string.tip_clear_cache,mBinding.cacheText.text),14f) {
                    lifecycleScope.launch {
                        CacheDataUtil.clearAllCache(this@SettingActivity) {
                            runOnUiThread {
                                if (it) {
                                    lifecycleScope.launch {
                                        mBinding.cacheText.text = CacheDataUtil.getTotalCacheSize(this@SettingActivity)
                                    }
                                    ToastUtils.showToast("缓存清除成功！")
                                } else {
                                    ToastUtils.showToast("缓存清除失败！")
                                }
                            }
                        }
                    }
                }.show(supportFragmentManager, "tag")
            }
            logoutText.clickNoRepeat(500L) {
                // On confirmation the saved user is cleared through ClickGate, the stored ptoken
                // entry is overwritten, and SchemaActivity is opened with type "11". This activity
                // is not finished here.
                CommonDialog(getString(R.string.tips),getString(R.string.tip_logout),16f) {
                    ClickGate.saveUser(null)
                    MMKV.defaultMMKV().encode("ptoken","")
                    this@SettingActivity.startActivity(
                        Intent(
                            this@SettingActivity,
                            SchemaActivity::class.java
                        ).putExtra("type", "11")
                    )
                }.show(supportFragmentManager, "tag")
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // A refresh event from the shared event view model reloads the user, so this screen
        // follows changes made elsewhere.
        getEventViewModel().refreshEvent.observeInActivity(this) {
            mViewModel.getUserBean()
        }
        // Null results are ignored. A non-null user is posted to the app view model and saved to
        // MMKV as JSON under user, with its id under id, which lets initView show it on a later
        // launch before the request answers.
        mViewModel.userBeanLiveData.observe(this) {
            if (it != null){
                getAppViewModel().userLiveData.postValue(it)
                MMKV.defaultMMKV().encode("user",Gson().toJson(it))
                MMKV.defaultMMKV().encode("id",it.userId)
                mBinding.wkNoText.text = it.wkNo
                mBinding.phoneText.text = it.phonenumber
            }
        }
        // Only exact string equality counts as current. With 1.2.0 installed, a server value of
        // 1.2.0 shows the up-to-date toast, while 1.2.1 or even 1.1.9 offers an update. A null
        // response or null versions does nothing.
        mViewModel.versionLiveData.observe(this) {
            if (it==null)    return@observe
            it.versions?.let {versions->
                if (versions==getAppVersionName()){
                    ToastUtils.showToast("当前已是最新版本")
                }else{
                    CommonDialog(getString(R.string.tips),"当前版本过低，是否更新最新版本($versions)",14f) {
                        val intent=Intent(this,DownloadService::class.java)
                        downloadConnection=MultiServiceConnection(versions, 0)
                        val mainClass = DownloadService::class.java.name
                        // If ActivityManager is unavailable, the flag falls back to false and the
                        // service is started. Only the first 200 running services are scanned for
                        // DownloadService's class name.
                        val manager = ContextCompat.getSystemService(this, ActivityManager::class.java)
                        // Start the download service only when it is not already running
                        val serviceStartFlag = manager?.getRunningServices(200)?.let {
                            if (it.isEmpty())
                                false
                            else {
                                var bool = false
                                for (i in it.indices) {
                                    if (mainClass == it[i].service.className) {
                                        bool = true
                                        break
                                    } else {
                                        continue
                                    }
                                }
                                bool
                            }
                        } ?: false
                        // Binding happens whether or not the service was just started, and
                        // BIND_AUTO_CREATE creates it if needed.
                        if (!serviceStartFlag)   startForegroundService(intent)
                        downloadConnection?.also {
                            bindService(intent,it, Context.BIND_AUTO_CREATE)
                        }
                    }.show(supportFragmentManager, "tag")
                }
            }

        }
    }

    override fun initView() {
        setStatusBar(R.color.color_f5f6f7, true)
        // A missing or empty user entry gives null, and the fields keep their layout defaults.
        val mUser: UserBean? =
            if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("user")))
                null else fromJson(UserBean::class.java,MMKV.defaultMMKV().decodeString("user"))
        mUser?.apply {
            mBinding.wkNoText.text = wkNo
            mBinding.phoneText.text = phonenumber
        }
        // The cache size is read inside lifecycleScope and written to the label once it is ready.
        lifecycleScope.launch {
            mBinding.cacheText.text = CacheDataUtil.getTotalCacheSize(this@SettingActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        downloadConnection?.also {
            unbindService(it)
        }
    }

}
