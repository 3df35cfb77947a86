/*
 * Runs after a cache clear on the settings screen: it resets the shown cache size to 0.00MB and
 * shows a toast whose text depends on success.
 */
package com.garvelix.hairstylist.ui.activity;

import com.garvelix.hairstylist.databinding.ActivitySettingBinding;
import com.bumptech.glide.ToastUtils;

public final class CacheClearedRunnable implements Runnable {
    public final SettingActivity activity;
    public final boolean success;

    public CacheClearedRunnable(SettingActivity settingActivity, boolean success) {
        this.activity = settingActivity;
        this.success = success;
    }

    @Override
    public final void run() {
        SettingActivity settingActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        ((ActivitySettingBinding) settingActivity.getMBinding()).cacheText.setText("0.00MB");
        // The label above is reset to zero whether or not the clear worked; only the toast text
        // differs.
        ToastUtils.showToast(this.success ? "清理缓存成功" : "清理缓存失败");
    }
}
