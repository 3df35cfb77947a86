/*
 * Shows a face-data toast for the album camera screen. Unlike FaceErrorRunnable, it leaves the
 * activity's views and preview untouched.
 */
package listeners;

import com.luck.picture.lib.activity.SelectorTakePhotoActivity;

import com.bumptech.glide.ToastUtils;

/**
 * Shows the face-shape failure message on the album camera screen; every kind
 * does the same thing.
 */
public final class FaceTypeErrorRunnable implements Runnable {

    public final int kind;
    public final SelectorTakePhotoActivity holder;

    public FaceTypeErrorRunnable(SelectorTakePhotoActivity holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SelectorTakePhotoActivity request = this.holder;
        // Every kind, including values other than 0 and 1, shows the same fixed text.
        switch (kind) {
            case 0:
                ToastUtils.showToast("获取脸型数据失败");
                return;
            case 1:
                ToastUtils.showToast("获取脸型数据失败");
                return;
            default:
                ToastUtils.showToast("获取脸型数据失败");
                return;
        }
    }
}
