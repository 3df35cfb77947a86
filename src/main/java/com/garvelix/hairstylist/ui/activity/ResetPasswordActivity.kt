/*
 * Drives a password-reset screen: a staff number fetches a masked phone and sends a code, five
 * filled fields enable the submit button, and submission passes the inputs to the view model.
 * LiveData observers fill the phone field, start the countdown once a code is sent, and close the
 * screen when a user comes back. When launched with isFirstReset, that user is saved and RESULT_OK
 * returned.
 */
package com.garvelix.hairstylist.ui.activity

import android.content.Intent
import android.view.View
import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.databinding.ActivityResetPasswordBinding
import com.garvelix.hairstylist.viewmodel.LoginViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import sdk.bridge.hasText
import sdk.bridge.onTextChanged
import sdk.bridge.textOf
import session.ClickGate

/**
 * 重置密码页面
 */
class ResetPasswordActivity : BaseActivity<LoginViewModel, ActivityResetPasswordBinding>() {

    companion object {
        const val zero = 0
    }

    override fun initView() {
        setStatusBar(R.color.white, true)
        lifecycle.addObserver(mBinding.verifyCodeView)
        // Runs once before any text listener exists, so the button starts disabled while the
        // fields are empty.
        updateLoginButtonState()
    }

    override fun initListener() {
        mBinding.apply {
            // The loginResult observer reads the same extra again; a missing extra counts as false
            // and hides the tip.
            val isFirstReset = intent.getBooleanExtra("isFirstReset", false)
            tipText.visibility = if (isFirstReset) View.VISIBLE else View.GONE

            // 标题栏返回
            titleBar.backAction = {
                finish()
            }

            // 工号输入框焦点变化
            staffEdit.onFocusChangeListener =
                EditTextFocusListener(
                    this,
                    this@ResetPasswordActivity,
                    1,
                )

            // 输入监听
            staffEdit.onTextChanged { updateLoginButtonState() }
            // The phone field counts toward the button rule even though phoneResult fills it.
            phoneEdit.onTextChanged { updateLoginButtonState() }
            codeEdit.onTextChanged { updateLoginButtonState() }

            // 获取验证码
            verifyCodeView.action = action@{
                val staffNum = staffEdit.textOf()
                // An empty staff number stops here, so neither request is sent and the countdown
                // never starts.
                if (staffNum.isEmpty()) {
                    ToastUtils.showToast("请输入正确工号")
                    return@action
                }
                // The countdown starts only when phoneCodeResult reports true, not on the tap
                // itself.
                mViewModel.getPhoneById(staffNum)
                mViewModel.getPhoneCodeById(staffNum)
            }

            // 密码相关监听
            passwordEdit.onTextChanged { updateLoginButtonState() }
            passwordVisibleCheck.setOnCheckedChangeListener(PasswordVisibilityListener(this, 0))
            confirmPasswordEdit.onTextChanged { updateLoginButtonState() }
            confirmPasswordVisibleCheck.setOnCheckedChangeListener(PasswordVisibilityListener(this, 1))

            // 提交
            loginButton.clickNoRepeat(500L) {
                // Taps closer than 500 ms apart are ignored. The passwords are not compared here;
                // both go to the view model as typed.
                mViewModel.resetPassword(
                    staffEdit.textOf(),
                    codeEdit.textOf(),
                    passwordEdit.textOf(),
                    confirmPasswordEdit.textOf(),
                )
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.phoneResult.observe(this) { staffBean ->
            staffBean?.let {
                // A null result leaves whatever the field already holds.
                mBinding.phoneEdit.setText(it.anonPhone)
            }
        }

        mViewModel.phoneCodeResult.observe(this) { success ->
            if (success) {
                ToastUtils.showToast("验证码已发送")
                // A false result shows nothing and leaves the code button without a countdown.
                mBinding.verifyCodeView.startCountdown()
            }
        }

        // 重置密码成功 → 关闭页面
        mViewModel.loginResult.observe(this) { userInfo ->
            if (userInfo != null) {
                // 首次重置时回传结果
                if (intent.getBooleanExtra("isFirstReset", false)) {
                    // The first password is the user's login: the session is kept, and the caller
                    // learns of it through RESULT_OK carrying isFirstReset=true; other resets finish
                    // with no result set.
                    ClickGate.saveUser(userInfo)
                    val resultIntent = Intent().apply {
                        putExtra("isFirstReset", true)
                    }
                    setResult(RESULT_OK, resultIntent)
                }
                // Any non-null user closes the screen, and a null one keeps it open for another
                // try.
                finish()
            }
        }
    }

    fun updateLoginButtonState() {
        val enabled = with(mBinding) {
            // Only emptiness is checked, so mismatched passwords still enable the button.
            staffEdit.hasText()
                    && phoneEdit.hasText()
                    && codeEdit.hasText()
                    && passwordEdit.hasText()
                    && confirmPasswordEdit.hasText()
        }
        mBinding.loginButton.isEnabled = enabled
    }
}
