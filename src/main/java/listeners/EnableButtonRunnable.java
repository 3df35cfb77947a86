package listeners;

import camera.CameraListener;

import com.luck.picture.lib.activity.TakePhotoActivity;

/**
 * Enables the capture button again after a capture, then calls g(); kind 0 also calls k(true).
 */
public final class EnableButtonRunnable implements Runnable {
    public final int kind;
    public final CameraListener holder;

    public EnableButtonRunnable(CameraListener holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CameraListener listener = this.holder;
        switch (kind) {
            case 0:
                ((TakePhotoActivity) listener.host).c.g.setEnabled(true);
                ((TakePhotoActivity) listener.host).g();
                ((TakePhotoActivity) listener.host).k(true);
                return;
            default:
                ((TakePhotoActivity) listener.host).c.g.setEnabled(true);
                ((TakePhotoActivity) listener.host).g();
                return;
        }
    }
}
