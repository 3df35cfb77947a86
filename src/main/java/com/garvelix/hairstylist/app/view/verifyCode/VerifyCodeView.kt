/*
 * A verification-code button: a click runs action, and the caller then calls startCountdown to
 * swap the button for a tip and start a timer. The timer is cancelled in onDestroy, which fires
 * only after this view is added as an observer to a lifecycle.
 */
package com.garvelix.hairstylist.app.view.verifyCode

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.databinding.LayoutVerifyCodeBinding
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

class VerifyCodeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    private val binding = LayoutVerifyCodeBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_verify_code, this)
    )

    private var countDownTimer: CountDownTimer? = null

    var action: () -> Unit = {}

    init {
        binding.btnGetCode.clickNoRepeat(500L) { action() }
    }

    fun startCountdown() {
        //禁用点击
        binding.btnGetCode.isVisible = false
        binding.tvTip.isVisible = true
        // start() returns the timer itself; keeping the reference lets onDestroy cancel it.
        countDownTimer = VerifyCodeCountDown(binding, this).start()
    }

    /** The screen that observes this view is gone: the countdown stops with it. */
    override fun onDestroy(owner: LifecycleOwner) {
        // The timer is null until startCountdown runs, so an earlier destroy does nothing.
        countDownTimer?.cancel()
    }

    companion object {
        /**
         * 验证码初始状态
         * 重置状态为enable
         */
        fun initialState(binding: LayoutVerifyCodeBinding) {
            // This is static and takes only the binding, so any code holding that binding can
            // restore a visible, enabled button and a hidden tip.
            binding.btnGetCode.isVisible = true
            binding.btnGetCode.text = "获取验证码"
            binding.btnGetCode.isEnabled = true
            binding.tvTip.isVisible = false
            binding.tvTip.text = "重新获取"
        }
    }

}
