/*
 * Startup screen that asks once for privacy consent, then loads version data and moves on to the
 * main or login screen. Consent and login flags are read from the default MMKV store. next() sends
 * the version request and arms two triggers, a tap on the text and a 2-second timer, and both end
 * in openNextScreen.
 */
package com.garvelix.hairstylist.ui.activity

import android.content.Intent
import com.garvelix.hairstylist.app.App
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.view.dialog.PrivacyPolicyDialog
import com.garvelix.hairstylist.databinding.ActivityWelcomeBinding
import com.garvelix.hairstylist.viewmodel.MainViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.tencent.mmkv.MMKV
import navigation.AppNavigator
import sdk.bridge.getAppVersionName

class WelcomeActivity : BaseActivity<MainViewModel, ActivityWelcomeBinding>() {

    override fun initView() {
        // 如果欢迎页被再次带到前台，这里就直接finish
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        // Consent is stored under "agree". A missing key decodes as false, so the first launch
        // shows the dialog.
        if (MMKV.defaultMMKV().decodeBool("agree")) {
            next()
        } else {
            // Declining closes the screen. Accepting saves consent and initializes third-party
            // SDKs before next() runs.
            val dialog = PrivacyPolicyDialog(cancelAction = {
                finish()
            }, completeAction = {
                MMKV.defaultMMKV().encode("agree", true)
                App.app().initThirdPartySdks()
                next()
            })
            dialog.show(supportFragmentManager, "tag")
        }
    }

    /**
     * The screen finishes right after navigating, so Back does not return to the welcome page, and a
     * later skip tap or the delayed open finds it finishing and opens nothing more.
     */
    private fun openNextScreen() {
        if (isFinishing) return
        if (MMKV.defaultMMKV().decodeBool("login")) {
            // versionResult is read at this moment, so the value passed on may not have arrived
            // yet if the request from next() is still pending.
            AppNavigator.startMain(this, mViewModel.versionResult.value)
        } else {
            AppNavigator.startLogin(this)
        }

        finish()
        // This is called right after finish so the screen change uses fade animations.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun next() {
        mViewModel.selectByVersionAndType(getAppVersionName())

        mBinding.welcomeText.clickNoRepeat(500) {
            openNextScreen()
        }

        // Posting on the image view runs the open after 2 seconds through the view's handler, and
        // a tap that navigates first does not remove it.
        mBinding.welcomeImage.postDelayed({
            openNextScreen()
        }, 2000)
    }

}
