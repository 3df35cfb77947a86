/*
 * Shows a bottom sheet that offers either the user agreement and privacy policy pages or, when
 * showDeleteAccount is true, only the account deletion notice. Each page opens through
 * AppNavigator.startWeb with a title and an address. The close button only dismisses the sheet,
 * while the okay button dismisses it and then runs action, so the caller's follow-up happens only
 * on confirmation.
 */
package com.garvelix.hairstylist.app.view.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.databinding.DialogBottomPrivacyPolicyBinding
import navigation.AppNavigator
import com.teltator.jetpackmvvm.base.dialog.BaseBottomSheetDialog
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

class PrivacyPolicyBottomDialog(

    private val showDeleteAccount: Boolean = false,
    private val action: () -> Unit ={}
) : BaseBottomSheetDialog<DialogBottomPrivacyPolicyBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The two groups never show together: with the default false only the agreement and policy
        // buttons appear, and with true only the delete button does.
        mBinding.userAgreementButton.isVisible = !showDeleteAccount
        mBinding.privacyPolicyButton.isVisible = !showDeleteAccount
        mBinding.deleteAccountButton.isVisible = showDeleteAccount


        mBinding.closeButton.clickNoRepeat(500L) {
            dismissAllowingStateLoss()
        }


        mBinding.userAgreementButton.clickNoRepeat(500L) {
            AppNavigator.startWeb(
                requireContext(),
                getString(R.string.user_agreement),
                "https://web.example/statics/yhxieyi-app.html"
            )
        }
        mBinding.privacyPolicyButton.clickNoRepeat(500L) {
            AppNavigator.startWeb(
                requireContext(),
                getString(R.string.privacy_policy),
                "https://web.example/statics/yszhengci-app.html"
            )
        }

        mBinding.deleteAccountButton.clickNoRepeat(500L) {
            AppNavigator.startWeb(requireContext(), "示例账号注销须知", "https://web.example/statics/hair/logoff-app.html")
        }

        mBinding.okayButton.clickNoRepeat(500L) {
            dismissAllowingStateLoss()
            action()
        }

    }

}
