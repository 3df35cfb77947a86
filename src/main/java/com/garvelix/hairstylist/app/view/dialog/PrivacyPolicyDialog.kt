/*
 * Shows a consent dialog that the user cannot cancel; its body texts carry tappable links to the
 * user agreement and the privacy policy, and it has agree and decline buttons. buildLinkedText
 * turns a string resource into styled text: it hides the first two characters, attaches
 * PrivacyPolicySpan to the first bracketed agreement and policy titles, and recolors one fixed
 * sentence with ColoredLinkSpan. Link taps and taps on the two underlined text views both lead to
 * openUserAgreement or openPrivacyPolicy, which open a web page through AppNavigator. The dialog
 * closes only through textView2 or textView1, and each dismisses the dialog before running its
 * callback.
 */
package com.garvelix.hairstylist.app.view.dialog

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.databinding.DialogCenterPrivacyPolicyBinding
import navigation.AppNavigator
import com.teltator.jetpackmvvm.base.dialog.BaseDialog
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

/**
 *@description：隐私协议
 */
class PrivacyPolicyDialog(
    private val cancelAction: () -> Unit = {},
    private  val completeAction: () -> Unit = {}
) : BaseDialog<DialogCenterPrivacyPolicyBinding>() {

    private class ColoredLinkSpan(
        private val color: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {}

        /**
         * Recolors the span and removes the default ClickableSpan underline; unlike
         * PrivacyPolicySpan it keeps normal weight.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    // This is an inner class so that onClick can reach the dialog's open methods; type 0 opens the
    // user agreement, 1 opens the privacy policy, and any other value does nothing when tapped.
    private inner class PrivacyPolicySpan(
        private val color: Int,
        private val type: Int,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            when (type) {
                0 -> {
                    openUserAgreement()
                }
                1 -> {
                    openPrivacyPolicy()
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
            // isFakeBoldText makes the link look bold without needing a bold typeface.
            ds.isFakeBoldText = true
        }
    }

    private fun buildLinkedText(source: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(source)
        val color = Color.parseColor("#F2D7A0")

        // Color 0 is fully transparent, so the first two characters keep their place in the layout
        // but are not visible; the source must be at least two characters long, or setSpan throws.
        ssb.setSpan(
            ForegroundColorSpan(0),
            0,
            2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val userAgreement = "《用户协议》"
        // indexOf finds only the first match, so a repeated title gets only one link; end1 is
        // computed even when start1 is -1, but it is used only after the check.
        val start1 = source.indexOf(userAgreement)
        val end1 = start1 + userAgreement.length
        if (start1 != -1) {
            ssb.setSpan(
                PrivacyPolicySpan(color, 0),
                start1, end1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val privacyPolicy = "《隐私政策》"
        val start2 = source.indexOf(privacyPolicy)
        val end2 = start2 + privacyPolicy.length
        if (start2 != -1) {
            ssb.setSpan(
                PrivacyPolicySpan(color, 1),
                start2, end2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val splashFreeCard = "故需要您在第三方账号授权后，仍需绑定您的真实手机号。"
        val start3 = source.indexOf(splashFreeCard)
        val end3 = start3 + splashFreeCard.length
        if (start3 != -1) {
            ssb.setSpan(
                ColoredLinkSpan(color),
                start3, end3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return ssb
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        mBinding.run {
            textView4.run {
                // Assigning paintFlags replaces every existing paint flag with the underline flag
                // alone rather than adding to them.
                paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }

            textView3.run {
                paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }

            textView5.run {
                // LinkMovementMethod routes touches to the ClickableSpans set by buildLinkedText;
                // without it the links are drawn but cannot be tapped.
                movementMethod = LinkMovementMethod.getInstance()
                text = buildLinkedText(getString(R.string.privacy_policy_content))
            }

            textView6.run {
                movementMethod = LinkMovementMethod.getInstance()
                text = buildLinkedText(getString(R.string.privacy_policy_content1))
            }

            textView4.clickNoRepeat(interval = 500L){
                openUserAgreement()
            }

            textView3.clickNoRepeat(interval = 500L){
                openPrivacyPolicy()
            }

            textView2.clickNoRepeat(interval = 500L) {
                // The dialog is dismissed before the callback, so completeAction runs while the
                // dialog is already closing.
                dismissAllowingStateLoss()
                completeAction.invoke()
            }

            textView1.clickNoRepeat(interval = 500L) {
                dismissAllowingStateLoss()
                cancelAction.invoke()
            }
        }
    }

    private fun openPrivacyPolicy() {
        AppNavigator.startWeb(
            requireContext(),
            getString(R.string.privacy_policy),
            "https://docs.salon.example/statics/yszhengci-app.html"
        )
    }

    private fun openUserAgreement() {
        AppNavigator.startWeb(
            requireContext(),
            getString(R.string.user_agreement),
            "https://docs.salon.example/statics/yhxieyi-app.html"
        )
    }
}
