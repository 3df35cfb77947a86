/*
 * Runs a 60-second countdown in one-second ticks on a verify-code layout, showing the remaining
 * seconds in tvTip and, when it ends, hiding the tip and showing btnGetCode again.
 */
package com.garvelix.hairstylist.app.view.verifyCode;

import android.os.CountDownTimer;
import android.view.View;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.databinding.LayoutVerifyCodeBinding;

public final class VerifyCodeCountDown extends CountDownTimer {

    public final LayoutVerifyCodeBinding binding;
    public final VerifyCodeView view;

    public VerifyCodeCountDown(LayoutVerifyCodeBinding binding, VerifyCodeView view) {
        super(60000L, 1000L);
        this.binding = binding;
        this.view = view;
    }

    @Override
    public final void onFinish() {
        this.binding.btnGetCode.setVisibility(View.VISIBLE);
        this.binding.tvTip.setVisibility(View.GONE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // For example, 45300 ms left gives 45.
        long seconds = (millisUntilFinished / 1000) % 60;
        this.binding.tvTip.setText(this.view.getContext().getString(R.string.verify_code_second, Long.valueOf(seconds)));
    }
}
