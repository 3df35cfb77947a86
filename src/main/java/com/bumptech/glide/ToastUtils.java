package com.bumptech.glide;

import android.content.Context;
import android.widget.Toast;

import com.teltator.jetpackmvvm.base.AppContextHolder;

/**
 * The app's short toast (a holder the code's shrinker placed in this package; e_2.f0 and
 * ToastUtils.show are the same call). Empty messages are not shown.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** The context toasts are shown with, once the main screen sets it; the app context before. */
    public static Context appContext;

    /**
     * Null and empty messages return silently. appContext is used when set; otherwise the
     * application context comes from AppContextHolder.
     */
    public static void showToast(String message) {
        if (message != null && !message.isEmpty()) {
            Toast.makeText(appContext != null ? appContext : AppContextHolder.getAppContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
