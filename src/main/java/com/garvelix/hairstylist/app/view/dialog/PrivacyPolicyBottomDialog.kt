package com.garvelix.hairstylist.app.view.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.databinding.DialogBottomPrivacyPolicyBinding
import com.garvelix.hairstylist.ui.activity.WebActivity
import com.teltator.jetpackmvvm.base.dialog.BottomDialog
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

class PrivacyPolicyBottomDialog(

    private val showDeleteAccount: Boolean = false,
    private val action: () -> Unit ={}
) : BottomDialog<DialogBottomPrivacyPolicyBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Shows either the two agreement links or the account deletion notice, never both.
        binding.btnUserAgreement.isVisible = !showDeleteAccount
        binding.btnPrivacyPolicy.isVisible = !showDeleteAccount
        binding.btnDeleteAccount.isVisible = showDeleteAccount


        binding.btnClose.clickNoRepeat(500L) {
            dismissAllowingStateLoss()
        }


        binding.btnUserAgreement.clickNoRepeat(500L) {
            WebActivity.start(
                requireContext(),
                getString(R.string.user_agreement),
                "https://web.example/statics/yhxieyi-app.html"
            )
        }
        binding.btnPrivacyPolicy.clickNoRepeat(500L) {
            WebActivity.start(
                requireContext(),
                getString(R.string.privacy_policy),
                "https://web.example/statics/yszhengci-app.html"
            )
        }

        binding.btnDeleteAccount.clickNoRepeat(500L) {
            WebActivity.start(requireContext(), "示例账号注销须知", "https://web.example/statics/hair/logoff-app.html")
        }

        // dismissAllowingStateLoss avoids the exception a normal dismiss throws after state is
        // saved; the dialog closes before action runs.
        binding.btnOkay.clickNoRepeat(500L) {
            dismissAllowingStateLoss()
            action()
        }

    }

}
