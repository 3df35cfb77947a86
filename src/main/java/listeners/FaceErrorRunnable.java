/*
 * Runs on the camera activity after face data could not be obtained, returning it to live capture
 * so the user can try again. It takes the same steps as the retake button, ActivityClickListener
 * kind 4, and then shows a toast.
 */
package listeners;

import com.luck.picture.lib.activity.TakePhotoActivity;

import com.bumptech.glide.ToastUtils;

/**
 * Reports a face-data failure on the camera activity: back to capture, the preview restarted, then the failure
 * message. All kinds do this the same way.
 */
public final class FaceErrorRunnable implements Runnable {

    public final int kind;
    public final TakePhotoActivity holder;

    public FaceErrorRunnable(TakePhotoActivity holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TakePhotoActivity holder = this.holder;
        // Kind 0, kind 1 and every other value take identical steps.
        switch (kind) {
            case 0: {
                TakePhotoActivity activity = holder;
                int value = TakePhotoActivity.MAX_PHOTOS;
                // The confirm row is hidden before the preview restarts, so the screen leaves the
                // captured-photo state.
                activity.showConfirm(false);
                activity.restartPreview();
                // The toast comes after the preview restart, and its text is fixed.
                ToastUtils.showToast("获取脸型数据失败");
                return;
            }
            case 1: {
                TakePhotoActivity activity = holder;
                int value = TakePhotoActivity.MAX_PHOTOS;
                activity.showConfirm(false);
                activity.restartPreview();
                ToastUtils.showToast("获取脸型数据失败");
                return;
            }
            default: {
                TakePhotoActivity activity = holder;
                int value = TakePhotoActivity.MAX_PHOTOS;
                activity.showConfirm(false);
                activity.restartPreview();
                ToastUtils.showToast("获取脸型数据失败");
                return;
            }
        }
    }
}
