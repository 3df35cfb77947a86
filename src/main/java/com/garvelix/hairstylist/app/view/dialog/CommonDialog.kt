/*
 * A centred notice dialog that shows a title and content and runs confirmAction when the user
 * confirms. It cannot be closed by back press or an outside touch, so only its three buttons close
 * it. Close and cancel both run cancelAction, which is empty.
 */
package com.garvelix.hairstylist.app.view.dialog

import android.os.Bundle
import android.view.View
import com.garvelix.hairstylist.databinding.DialogCenterNoticeBinding
import com.teltator.jetpackmvvm.base.dialog.BaseDialog
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import sdk.bridge.dp

class CommonDialog(
    private val title: String,
    private val content: String,
    private val textSize: Float,
    private val confirmAction: () -> Unit
) : BaseDialog<DialogCenterNoticeBinding>() {

    /**
     * This is private and fixed to a no-op, so callers cannot react to close or cancel.
     */
    private val cancelAction: () -> Unit = {}

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val attributes = window.attributes
            // The negative y offset moves the window upward from its default position.
            attributes.y = -dp(50F)
            window.attributes = attributes
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        mBinding.tvTitle.text = title
        mBinding.tvContent.apply {
            text = content
            // TextView.setTextSize(Float) reads the value in sp.
            setTextSize(this@CommonDialog.textSize)
        }

        mBinding.btnClose.clickNoRepeat(500) {
            dismissAllowingStateLoss()
            cancelAction()
        }
        mBinding.btnConfirm.clickNoRepeat(500) {
            // The dialog is dismissed before confirmAction runs, so the callback cannot rely on it
            // still showing.
            dismissAllowingStateLoss()
            confirmAction()
        }

        mBinding.btnCancel.clickNoRepeat(500) {
            dismissAllowingStateLoss()
            cancelAction()
        }
    }
}
