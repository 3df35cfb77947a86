package listeners;

import com.luck.picture.lib.activity.TakePhotoActivity;

/**
 * Enables the capture button again after a capture, then dismisses the loading; kind 0 also shows the confirm row.
 */
public final class EnableButtonRunnable implements Runnable {
    public final int kind;
    public final TakePhotoActivity holder;

    public EnableButtonRunnable(TakePhotoActivity holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TakePhotoActivity listener = this.holder;
        switch (kind) {
            case 0:
                listener.binding.btnTake.setEnabled(true);
                listener.dismissLoading();
                listener.showConfirm(true);
                return;
            default:
                listener.binding.btnTake.setEnabled(true);
                listener.dismissLoading();
                return;
        }
    }
}
