package com.garvelix.hairstylist.ui.activity

import android.content.Intent
import bridge.getAppVersionName
import com.garvelix.hairstylist.app.App
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.view.dialog.PrivacyPolicyDialog
import com.garvelix.hairstylist.databinding.ActivityWelcomeBinding
import com.garvelix.hairstylist.viewmodel.MainViewModel
import com.teltator.jetpackmvvm.ext.util.throttleClick
import com.tencent.mmkv.MMKV
import navigation.AppNavigator

/**
 * Launch screen: shows the privacy dialog until it is accepted, then opens the next screen after a
 * skip tap or a 2000 ms delay.
 */
class WelcomeActivity : BaseActivity<MainViewModel, ActivityWelcomeBinding>() {

    override fun initView() {
        // 如果欢迎页被再次带到前台，这里就直接finish
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        if (MMKV.defaultMMKV().a("agree")) {
            next()
        } else {
            // Cancelling the dialog closes the screen without storing "agree", so the dialog shows
            // again on the next launch.
            val dialog = PrivacyPolicyDialog(onCancel = {
                finish()
            }, onConfirm = {
                MMKV.defaultMMKV().encode("agree", true)
                App.app().initThirdPartySdks()
                next()
            })
            dialog.show(supportFragmentManager, "tag")
        }
    }

    /**
     * The screen finishes right after navigating, so Back does not return to the welcome page.
     */
    private fun openNextScreen() {
        if (!MMKV.defaultMMKV().a("login")) {
            // Passes whatever versionResult holds now, which may still be empty if the version
            // request has not returned yet.
            AppNavigator.toMain(this, viewModel.versionResult.value)
        } else {
            AppNavigator.toLogin(this)
        }

        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun next() {
        // The version request starts first so its result has up to the 2000 ms delay to arrive
        // before the main screen reads it.
        viewModel.selectByVersionAndType(getAppVersionName())

        // The 500 ms throttle drops repeated taps on skip.
        mBinding.btnSkip.throttleClick(500) {
            openNextScreen()
        }

        mBinding.welcomeImage.postDelayed({
            openNextScreen()
        }, 2000)
    }

}
