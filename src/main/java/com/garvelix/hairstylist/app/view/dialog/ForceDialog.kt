/*
 * Shows a centered dialog that cannot be closed with the back key or an outside tap, and moves the
 * user from a download button to a progress row to an install button. A download click hides that
 * button, shows the progress row and calls onDownload. The caller then passes percentages to
 * updateProgress, which at exactly 100 swaps the progress row for the install button, and a click
 * on that button calls onInstall.
 */
package com.garvelix.hairstylist.app.view.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.garvelix.hairstylist.databinding.DialogCenterForceBinding
import com.teltator.jetpackmvvm.base.dialog.BaseDialog
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import sdk.bridge.dp

class ForceDialog(
    private val title: String,
    private val content: String,
    private val onDownload: () -> Unit,
    private val onInstall: () -> Unit
) : BaseDialog<DialogCenterForceBinding>() {


    private val textSize = 14f



    fun updateProgress(progress: Int) {
        mBinding.progressBar.progress = progress
        mBinding.tvProgress.text = "下载进度：$progress%"

        // 只有最后进度100 才隐藏下载中，显示下载完成
        if (progress == 100) {
            mBinding.llProgress.visibility = View.GONE

            mBinding.btnInstall.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // 获取 Dialog 的 Window
        val window = dialog?.window
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            params.y = -60f.dp // 设置向上偏移 60dp
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.apply {
            setCancelable(false) // 禁止返回键取消
            setCanceledOnTouchOutside(false) // 禁止点击外部取消
        }

        mBinding.tvTitle.text = title
        mBinding.tvContent.apply {
            text = content
            // The fixed 14f size applies only to the content text, not to the title.
            setTextSize(this@ForceDialog.textSize)
        }

        mBinding.btnDownload.clickNoRepeat(500L) {
            // Hiding the button before calling onDownload means this dialog cannot start a second
            // download.
            mBinding.btnDownload.visibility = View.GONE
            mBinding.llProgress.visibility = View.VISIBLE
            onDownload()
        }

        mBinding.btnInstall.clickNoRepeat(500L) {
            onInstall()
        }
    }
}
