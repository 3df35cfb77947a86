package com.garvelix.hairstylist.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.ext.CommonExtKt
import com.garvelix.hairstylist.databinding.ActivityErrorBinding
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

/**
 * 发生错误：the crash screen. Restart opens the app again from its launcher screen in a new task;
 * report shows the crash's stack trace (the [EXTRA_STACK_TRACE] extra) in CommonExtKt.showMessage's
 * dialog, whose submit copies it to the clipboard.
 */
class ErrorActivity : BaseActivity<BaseViewModel, ActivityErrorBinding>() {

    override fun initView() {
        // Sets a white status bar with dark icons.
        setStatusBar(R.color.white, true)
        mBinding.titleBar.setTitle("发生错误")
        mBinding.titleBar.backAction = { finish() }
    }

    override fun initListener() {
        mBinding.errorRestartButton.clickNoRepeat {
            // If the package has no launcher activity, restart does nothing.
            val launch = packageManager.getLaunchIntentForPackage(packageName) ?: return@clickNoRepeat
            // Clearing the task removes the crashed screens, so the app starts from a fresh stack.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(launch)
            // Finishes this screen so that back does not return to it.
            finish()
        }
        mBinding.errorSendErrorButton.clickNoRepeat {
            // Without a stack trace there is nothing to report.
            val stackTrace = intent.getStringExtra(EXTRA_STACK_TRACE) ?: return@clickNoRepeat
            CommonExtKt.showMessage(this, stackTrace) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "errorLog" is only the clip's label; the clip's text is the full stack trace.
                clipboard.setPrimaryClip(ClipData.newPlainText("errorLog", stackTrace))
                ToastUtils.showToast("已复制错误日志")
            }
        }
    }

    companion object {
        /** The crash's stack trace as text. */
        const val EXTRA_STACK_TRACE = "stackTrace"

        /** Opens the crash screen for [throwable] in a new task. */
        @JvmStatic
        fun start(context: Context, throwable: Throwable) {
            // NEW_TASK is needed because context may not be an Activity. CLEAR_TASK drops the
            // stack that crashed.
            context.startActivity(
                Intent(context, ErrorActivity::class.java)
                    .putExtra(EXTRA_STACK_TRACE, throwable.stackTraceToString())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
}
