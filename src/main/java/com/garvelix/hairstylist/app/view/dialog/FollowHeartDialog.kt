package com.garvelix.hairstylist.app.view.dialog

import android.os.Bundle
import android.view.View
import com.garvelix.hairstylist.databinding.DialogFollowHeartBinding
import com.teltator.jetpackmvvm.base.dialog.BaseDialog
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

/**
 * Introduces the follow-your-heart try-on; its okay button closes it and runs [onOkay]
 * (the hair page opens the follow-heart screen there).
 */
class FollowHeartDialog(private val onOkay: () -> Unit) : BaseDialog<DialogFollowHeartBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Repeat taps within 500 ms are dropped, so onOkay runs once. The dialog is dismissed
        // before onOkay opens the next screen.
        mBinding.btnOkay.clickNoRepeat(500L) {
            dismiss()
            onOkay()
        }
    }
}
