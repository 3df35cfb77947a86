/*
 * Runs a password login screen where editText2 and editText1 supply the two credentials passed to
 * passwordLogin. Both text watchers call updateLoginButton, so textView2 is enabled only while the
 * input is long enough. Tapping textView2 needs checkBox2 to be ticked: if it is not, a privacy
 * dialog must be confirmed first. The view model's loginResult then picks one of two routes. A new
 * user is sent through the reset-password flow on the shared launcher, and any other user is saved
 * and returned to the caller with RESULT_OK.
 */
package com.garvelix.hairstylist.ui.activity

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.result.contract.ActivityResultContracts
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.view.dialog.PrivacyPolicyBottomDialog
import com.garvelix.hairstylist.databinding.ActivityLoginOtherBinding
import com.garvelix.hairstylist.viewmodel.LoginViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import detail.DetailNavigator
import navigation.AppNavigator
import sdk.bridge.onTextChanged
import sdk.bridge.textOf
import session.ClickGate

class LoginOtherActivity : BaseActivity<LoginViewModel, ActivityLoginOtherBinding>() {

    /**
     * Either reset-password flow reporting RESULT_OK closes this screen and hands the result on (a
     * first password logged the user in); any other result leaves it open so the user can retry.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK, it.data)
            finish()
        }
    }

    /**
     * The login button needs editText2 to have at least one character and editText1 at least four:
     * with "abc" typed into editText1 it stays disabled, and "abcd" enables it.
     */
    fun updateLoginButton() {
        val canLogin = mBinding.editText2.length() > 0 && mBinding.editText1.length() >= 4
        mBinding.textView2.isEnabled = canLogin
    }

    override fun initView() {
        setStatusBar(R.color.white, true)
    }

    override fun initListener() {
        mBinding.run {
            titleBar.backAction = { finish() }
            editText2.onTextChanged { updateLoginButton() }
            editText1.onTextChanged { updateLoginButton() }
            checkBox1.setOnCheckedChangeListener { _, isChecked ->
                editText1.transformationMethod =
                    if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                // After the masking is swapped, the cursor is put back at the end of the text so
                // typing goes on after the last character.
                editText1.setSelection(editText1.length())
            }
            // The false flag here, against true for new users in initObserver, tells the shared
            // reset-password screen which flow it serves, and activityResultLauncher handles the
            // result of both.
            textView1.clickNoRepeat(500L) { DetailNavigator.startResetPassword(this@LoginOtherActivity, false, activityResultLauncher) }
            textView4.clickNoRepeat(500L) {
                AppNavigator.startWeb(
                    this@LoginOtherActivity,
                    getString(R.string.user_agreement),
                    "https://docs.app.example/statics/agreement-app.html"
                )
            }
            textView3.clickNoRepeat(500L) {
                AppNavigator.startWeb(
                    this@LoginOtherActivity,
                    getString(R.string.privacy_policy),
                    "https://docs.app.example/statics/policy-app.html"
                )
            }

            textView2.clickNoRepeat(500L) {
                // Login goes ahead only after the agreement box is ticked, either already or
                // through the dialog.
                if (!mBinding.checkBox2.isChecked) {
                    // Confirming the dialog ticks checkBox2 and logs in with the field values read
                    // at that moment. Dismissing it sends no request.
                    PrivacyPolicyBottomDialog(action = { //回调
                        mBinding.checkBox2.isChecked = true
                        mViewModel.passwordLogin(
                            editText2.textOf(),
                            editText1.textOf()
                        )
                    }).show(supportFragmentManager, "tag")
                } else {
                    mViewModel.passwordLogin(
                        editText2.textOf(),
                        editText1.textOf()
                    )
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.loginResult.observe(this) {
            // A null login result is ignored and leaves the screen unchanged.
            it?.apply {
                if (isNewUser) {
                    DetailNavigator.startResetPassword(this@LoginOtherActivity, true, activityResultLauncher)
                } else {
                    // The user is stored before the result is set, so the caller can read the
                    // saved session once it sees isLoginSuccess.
                    ClickGate.saveUser(this)
                    val intent = Intent()
                    intent.putExtra("isLoginSuccess", true)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }

    }

}
