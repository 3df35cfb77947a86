/*
 * Runs a staff-number login screen. Input watchers enable the login button only when all three
 * fields are filled. Button handlers ask LoginViewModel for a masked phone, an SMS code, a captcha
 * image or a login. LiveData observers react to what comes back. A successful login either opens
 * the main screen and closes this one, or sends a new user to reset their password through
 * resultLauncher, whose RESULT_OK callback then opens the main screen. The alternative login
 * screen returns through the same launcher.
 */
package com.garvelix.hairstylist.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.view.dialog.PrivacyPolicyBottomDialog
import com.garvelix.hairstylist.data.model.bean.VersionBean
import com.garvelix.hairstylist.databinding.ActivityLoginBinding
import com.garvelix.hairstylist.viewmodel.LoginViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import detail.DetailNavigator
import navigation.AppNavigator
import sdk.bridge.onTextChanged
import sdk.bridge.textOf
import session.ClickGate

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    companion object {
        const val REQUEST_CODE = 0
        /**
         * Written as a binding extension so each text watcher inside apply can call it directly;
         * for example, filled staff and code fields with an empty image code keep the button
         * disabled.
         */
        fun ActivityLoginBinding.updateLoginButton() {
            btnLogin.isEnabled =
                etStaff.length() > 0 && etCode.length() > 0 && etImageCode.length() > 0
        }
    }

    /**
     * Created as a property initializer because the Activity Result API needs registration before
     * the activity starts; both the other-login screen and the reset-password flow report back
     * here.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // the launched screen finished the login, so the app opens and this screen closes
            if (it.resultCode == RESULT_OK) {
                AppNavigator.startMain(this)
                finish()
            }
        }

    override fun initData() {
        mViewModel.getVerifyCodeImage()
    }

    override fun initListener() {
        mBinding.apply {
            // The masked phone label shows only while the staff field has focus and a phone has
            // already been fetched; INVISIBLE keeps its layout space.
            etStaff.setOnFocusChangeListener { _, hasFocus ->
                tvPhone.visibility =
                    if (!hasFocus || tvPhone.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
            etStaff.onTextChanged { updateLoginButton() }
            etCode.onTextChanged { updateLoginButton() }
            etImageCode.onTextChanged { updateLoginButton() }
            // An empty staff id only shows a toast; otherwise two separate requests go out, and
            // the countdown starts later, only if phoneCodeResult reports true.
            btnGetCode.action = {
                val staffId = etStaff.textOf()
                if (staffId.isEmpty()) {
                    ToastUtils.showToast("请输入正确工号")
                } else {
                    mViewModel.getPhoneById(staffId)
                    mViewModel.getPhoneCodeById(staffId)
                }
            }
            btnImageCode.clickNoRepeat(500L) {
                mViewModel.getVerifyCodeImage()
            }
            btnUserAgreement.clickNoRepeat(500L) {
                AppNavigator.startWeb(
                    this@LoginActivity,
                    getString(R.string.user_agreement),
                    "https://web.salon.example/statics/yhxieyi-app.html"
                )
            }
            btnPrivacyPolicy.clickNoRepeat(500L) {
                AppNavigator.startWeb(
                    this@LoginActivity,
                    getString(R.string.privacy_policy),
                    "https://web.salon.example/statics/yszhengci-app.html"
                )
            }
            btnLogin.clickNoRepeat(500L) {
                // With the agreement box unchecked, login waits for the dialog's action, which
                // ticks the box and then submits the same three fields.
                if (!checkBox.isChecked) {
                    PrivacyPolicyBottomDialog(action = {
                        checkBox.isChecked = true
                        mViewModel.phoneCodeLogin(
                            etStaff.textOf(),
                            etCode.textOf(),
                            etImageCode.textOf()
                        )
                    }).show(supportFragmentManager, "tag")
                } else {
                    mViewModel.phoneCodeLogin(
                        etStaff.textOf(),
                        etCode.textOf(),
                        etImageCode.textOf()
                    )
                }
            }
            btnOtherLogin.clickNoRepeat(500L) {
                resultLauncher.launch(Intent(this@LoginActivity, LoginOtherActivity::class.java))
            }
        }


    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.apply {
            phoneResult.observe(this@LoginActivity) {
                // Null results are ignored, so the label keeps its last text.
                it?.let {
                    mBinding.tvPhone.text = it.anonPhone
                }
            }
            phoneCodeResult.observe(this@LoginActivity) {
                if (it) {
                    ToastUtils.showToast("验证码已发送")
                    mBinding.btnGetCode.startCountdown()
                }
            }
            verifyCodeImage.observe(this@LoginActivity) {
                it?.let {
                    // If the string cannot be turned into a bitmap, the previous captcha image
                    // stays.
                    it.stringToBitmap()?.let { it1 -> mBinding.btnImageCode.setImageBitmap(it1) }
                }
            }
            loginResult.observe(this@LoginActivity) {
                it?.let {
                    // New users leave through resultLauncher, so this screen stays open until that
                    // flow returns RESULT_OK; existing users are saved and go straight to main.
                    if (it.isNewUser) {
                        DetailNavigator.startResetPassword(this@LoginActivity, true, resultLauncher)
                    } else {
                        //保存用户信息
                        ClickGate.saveUser(it)
                        AppNavigator.startMain(this@LoginActivity)
                        finish()
                    }
                }
            }
        }
    }

    override fun initView() {
        setStatusBar(R.color.white, true)
        mBinding.apply {
            // The countdown button is registered as a lifecycle observer so it receives this
            // activity's lifecycle events.
            lifecycle.addObserver(btnGetCode)
            btnOtherLogin.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }
        // A forced VersionBean passed by the launcher opens the dialog over the login screen; a
        // missing extra is skipped.
        intent.getParcelableExtra<VersionBean>("versionBean")?.let {
            if (it.isForce) {
                AppNavigator.startDialog(this)
            }
        }
    }

}
