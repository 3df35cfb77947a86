package com.garvelix.hairstylist.ui.activity

import android.content.Intent
import android.view.View
import com.bumptech.glide.e_2
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.databinding.ActivityResetPasswordBinding
import com.garvelix.hairstylist.viewmodel.LoginViewModel
import com.teltator.jetpackmvvm.ext.util.clickWithDelay
import sdk.bridge.hasText
import sdk.bridge.onTextChanged
import sdk.bridge.textOf

/**
 * 重置密码页面
 */
class ResetPasswordActivity : BaseActivity<LoginViewModel, ActivityResetPasswordBinding>() {

    companion object {
        const val zero = 0
    }

    override fun initView() {
        setStatusBar(R.color.white, true)
        // Registers the verify-code view as a lifecycle observer so it follows this activity's
        // lifecycle events.
        lifecycle.addObserver(viewBinding.verifyCodeView)
        updateLoginButtonState()
    }

    override fun initListener() {
        viewBinding.apply {
            // Read once per setup; absent extra defaults to false, hiding the tip.
            val isFirstReset = intent.getBooleanExtra("isFirstReset", false)
            tvTip.visibility = if (isFirstReset) View.VISIBLE else View.GONE

            // 标题栏返回
            titleBar.setBackAction {
                finish()
            }

            // 工号输入框焦点变化
            etStaff.onFocusChangeListener =
                EditTextFocusListener(
                    this,
                    this@ResetPasswordActivity,
                    1,
                )

            // 输入监听
            etStaff.onTextChanged { updateLoginButtonState() }
            etPhone.onTextChanged { updateLoginButtonState() }
            etCode.onTextChanged { updateLoginButtonState() }

            // 获取验证码
            verifyCodeView.setAction {
                val staffNum = etStaff.textOf()
                // Only an empty staff number is rejected here; no request is sent in that case.
                if (staffNum.isEmpty()) {
                    e_2.f0("请输入正确工号")
                    return@setAction
                }
                // Fetches the masked phone to fill etPhone and requests the code, both keyed by
                // the same staff number.
                viewModel.getPhoneById(staffNum)
                viewModel.getPhoneCodeById(staffNum)
            }

            // 密码相关监听
            etPassword.onTextChanged { updateLoginButtonState() }
            passwordVisibleCheck.setOnCheckedChangeListener(PasswordVisibilityListener(this, 0))
            etPasswordConfirm.onTextChanged { updateLoginButtonState() }
            confirmPasswordVisibleCheck.setOnCheckedChangeListener(PasswordVisibilityListener(this, 1))

            // 提交
            btnLogin.clickWithDelay(500L) {
                viewModel.resetPassword(
                    etStaff.textOf(),
                    etCode.textOf(),
                    etPassword.textOf(),
                    etPasswordConfirm.textOf(),
                )
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.phoneResult.observe(this) { staffBean ->
            staffBean?.let {
                viewBinding.etPhone.setText(it.anonPhone)
            }
        }

        viewModel.phoneCodeResult.observe(this) { success ->
            if (success) {
                e_2.f0("验证码已发送")
                // The countdown starts only after the server reports success, so a failed send
                // leaves the button usable.
                viewBinding.verifyCodeView.startCountdown()
            }
        }

        // 重置密码成功 → 关闭页面
        viewModel.loginResult.observe(this) { userInfo ->
            if (userInfo != null) {
                // 首次重置时回传结果
                if (intent.getBooleanExtra("isFirstReset", false)) {
                    // The caller learns of a first-time reset through RESULT_OK carrying
                    // isFirstReset=true; other resets finish with no result set.
                    val resultIntent = Intent().apply {
                        putExtra("isFirstReset", true)
                    }
                    setResult(RESULT_OK, resultIntent)
                }
                finish()
            }
        }
    }

    /**
     * Enables submit only when all five fields are non-empty; content is not checked here. Called
     * from initView and after every text change, so the button starts disabled until each field
     * has text.
     */
    fun updateLoginButtonState() {
        val enabled = with(viewBinding) {
            etStaff.hasText()
                    && etPhone.hasText()
                    && etCode.hasText()
                    && etPassword.hasText()
                    && etPasswordConfirm.hasText()
        }
        viewBinding.btnLogin.isEnabled = enabled
    }
}
