package listeners;

import camera.CameraListener;

import com.luck.picture.lib.activity.TakePhotoActivity;

import drag.DragListener;

import okio.u_2;

/**
 * Reports a face-data failure on the camera activity: k(false), then f(), then the failure
 * message. All kinds do this the same way.
 */
public final class FaceErrorRunnable implements Runnable {

    public final int kind;
    public final DragListener holder;

    public FaceErrorRunnable(DragListener holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DragListener holder = this.holder;
        switch (kind) {
            case 0: {
                TakePhotoActivity activity = (TakePhotoActivity) ((CameraListener) holder.listener).host;
                int value = TakePhotoActivity.e;
                activity.k(false);
                ((TakePhotoActivity) ((CameraListener) holder.listener).host).c.h.f();
                u_2.H((TakePhotoActivity) ((CameraListener) holder.listener).host, "获取脸型数据失败");
                return;
            }
            case 1: {
                TakePhotoActivity activity = (TakePhotoActivity) ((CameraListener) holder.listener).host;
                int value = TakePhotoActivity.e;
                activity.k(false);
                ((TakePhotoActivity) ((CameraListener) holder.listener).host).c.h.f();
                u_2.H((TakePhotoActivity) ((CameraListener) holder.listener).host, "获取脸型数据失败");
                return;
            }
            default: {
                TakePhotoActivity activity = (TakePhotoActivity) ((CameraListener) holder.listener).host;
                int value = TakePhotoActivity.e;
                activity.k(false);
                ((TakePhotoActivity) ((CameraListener) holder.listener).host).c.h.f();
                u_2.H((TakePhotoActivity) ((CameraListener) holder.listener).host, "获取脸型数据失败");
                return;
            }
        }
    }
}
