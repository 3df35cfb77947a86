package com.bumptech.glide;

import android.widget.Toast;

import com.teltator.jetpackmvvm.base.AppContextHolder;

/**
 * The app's short toast (a holder the code's shrinker placed in this package; e_2.f0 and
 * ToastUtils.show are the same call). Empty messages are not shown.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(String message) {
        if (message != null && !message.isEmpty()) {
            Toast.makeText(AppContextHolder.getAppContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
