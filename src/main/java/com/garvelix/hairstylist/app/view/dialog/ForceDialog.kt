package com.garvelix.hairstylist.app.view.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.garvelix.hairstylist.databinding.DialogCenterForceBinding
import com.teltator.jetpackmvvm.base.dialog.CenterDialog
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import screen.dp2px

/**
 * Update dialog that neither the back key nor an outside tap can close; the user can only download
 * and then install.
 */
class ForceDialog(
    private val title: String,
    private val content: String,
    private val onDownload: () -> Unit,
    private val onInstall: () -> Unit
) : CenterDialog<DialogCenterForceBinding>() {


    private val textSize = 14f



    /**
     * Only exactly 100 swaps the progress row for the install button, so a value above 100 never
     * reveals it.
     */
    fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
        binding.tvProgress.text = "下载进度：$progress%"

        // 只有最后进度100 才隐藏下载中，显示下载完成
        if (progress == 100) {
            binding.llProgress.visibility = View.GONE

            binding.btnInstall.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // 获取 Dialog 的 Window
        val window = dialog?.window
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            params.y = -60f.dp2px() // 设置向上偏移 60dp
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.apply {
            setCancelable(false) // 禁止返回键取消
            setCanceledOnTouchOutside(false) // 禁止点击外部取消
        }

        binding.tvTitle.text = title
        binding.tvContent.apply {
            text = content
            textSize = this@ForceDialog.textSize
        }

        // Hiding the button before onDownload, together with the 500 ms repeat guard, keeps a
        // second download from starting here.
        binding.btnDownload.clickNoRepeat(500L) {
            binding.btnDownload.visibility = View.GONE
            binding.llProgress.visibility = View.VISIBLE
            onDownload()
        }

        binding.btnInstall.clickNoRepeat(500L) {
            onInstall()
        }
    }
}
