/*
 * Download listener for the image viewer that reports the result of saving an image to the gallery
 * with a toast. The stored result code only selects a switch branch. Every branch in each method,
 * default included, shows the same text, so the toast depends only on whether the save succeeded
 * or failed. The activity and position arguments are not read.
 */
package com.garvelix.hairstylist.ui.activity;

import com.bumptech.glide.ToastUtils;
import android.app.Activity;

import cc.shinichi.library.view.listener.OnDownloadListener;

public final class SaveResultCallback extends OnDownloadListener {
    /**
     * Set once in the constructor; any value, including codes outside 0 to 8, ends in a branch
     * with the same message.
     */
    public final int resultCode;

    public SaveResultCallback(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public final void onDownloadSuccess(Activity activity, int position) {
        // Codes 0 through 8 and the default all show the same success toast, so changing the
        // message means editing every branch.
        switch (resultCode) {
            case 0:
                ToastUtils.showToast("已保存到图库");
                break;
            case 1:
                ToastUtils.showToast("已保存到图库");
                break;
            case 2:
                ToastUtils.showToast("已保存到图库");
                break;
            case 3:
                ToastUtils.showToast("已保存到图库");
                break;
            case 4:
                ToastUtils.showToast("已保存到图库");
                break;
            case 5:
                ToastUtils.showToast("已保存到图库");
                break;
            case 6:
                ToastUtils.showToast("已保存到图库");
                break;
            case 7:
                ToastUtils.showToast("已保存到图库");
                break;
            case 8:
                ToastUtils.showToast("已保存到图库");
                break;
            default:
                ToastUtils.showToast("已保存到图库");
        }
    }

    @Override
    public final void onDownloadFailed(Activity activity, int position) {
        // Same layout as the success method: every branch shows the same failure toast.
        switch (resultCode) {
            case 0:
                ToastUtils.showToast("保存失败");
                break;
            case 1:
                ToastUtils.showToast("保存失败");
                break;
            case 2:
                ToastUtils.showToast("保存失败");
                break;
            case 3:
                ToastUtils.showToast("保存失败");
                break;
            case 4:
                ToastUtils.showToast("保存失败");
                break;
            case 5:
                ToastUtils.showToast("保存失败");
                break;
            case 6:
                ToastUtils.showToast("保存失败");
                break;
            case 7:
                ToastUtils.showToast("保存失败");
                break;
            case 8:
                ToastUtils.showToast("保存失败");
                break;
            default:
                ToastUtils.showToast("保存失败");
        }
    }
}
