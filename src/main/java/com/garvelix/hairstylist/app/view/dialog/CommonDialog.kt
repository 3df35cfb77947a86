package com.garvelix.hairstylist.app.view.dialog

import android.os.Bundle
import android.view.View
import com.garvelix.hairstylist.databinding.DialogCenterNoticeBinding
import com.teltator.jetpackmvvm.base.dialog.CenterDialog
import com.teltator.jetpackmvvm.ext.util.ignored
import utils.DensityUtils

class CommonDialog(
    private val title: String,
    private val content: String,
    private val textSize: Float,
    private val confirmAction: () -> Unit
) : CenterDialog<DialogCenterNoticeBinding>() {

    /**
     * Fixed to a no-op, so close and cancel only dismiss the dialog.
     */
    private val cancelAction: () -> Unit = {}

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val attributes = window.attributes
            // Negative y raises the centered dialog; with 50 dp at density 2 it moves up 100 px.
            attributes.y = -DensityUtils.dp2px(50F)
            window.attributes = attributes
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps cannot dismiss; only the three buttons close it.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        binding.tvTitle.text = title
        binding.tvContent.apply {
            text = content
            // The size passes to TextView.setTextSize, which reads it as sp.
            setTextSize(this@CommonDialog.textSize)
        }

        binding.btnClose.ignored(500) {
            dismissAllowingStateLoss()
            cancelAction()
        }
        binding.btnConfirm.ignored(500) {
            // Dismissing first keeps the dialog from lingering if the action opens another screen.
            dismissAllowingStateLoss()
            confirmAction()
        }

        binding.btnCancel.ignored(500) {
            dismissAllowingStateLoss()
            cancelAction()
        }
    }
}
