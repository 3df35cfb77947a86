/*
 * Shows a notice that the user cannot cancel, with an optional title, a message and one confirm
 * button that closes the dialog and then runs onConfirm.
 */
package com.garvelix.hairstylist.app.view.dialog

import android.os.Bundle
import android.view.View
import com.garvelix.hairstylist.databinding.DialogCenterNoticeSingleBinding
import com.teltator.jetpackmvvm.base.dialog.BaseDialog
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import sdk.bridge.dp

class SingleCommonDialog(
    private val title: String?,
    private val content: String,
    val onConfirm: () -> Unit,
) : BaseDialog<DialogCenterNoticeSingleBinding>() {

    private val textSize: Float = 14f

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                attributes = attributes.apply {
                    // A negative y offset moves the window 30dp up from its gravity position.
                    y = -30f.dp
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        mBinding.apply {

            // A null title leaves tvTitle showing no text.
            tvTitle.text = title

            tvContent.run {
                text = content
                // The one-argument setTextSize treats 14 as sp.
                setTextSize(this@SingleCommonDialog.textSize)
            }

            btnConfirm.clickNoRepeat(interval = 500) {
                dismissAllowingStateLoss()
                onConfirm()
            }
        }
    }
}
