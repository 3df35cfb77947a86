package listeners;

import com.luck.picture.lib.activity.SelectorTakePhotoActivity;

import okio.u_2;

import picker.ActivityHolder;

import request.FaceRequest;

/**
 * Shows the face-shape failure message on the activity held by the request's listener; every kind
 * does the same thing.
 */
public final class FaceTypeErrorRunnable implements Runnable {

    public final int kind;
    public final FaceRequest holder;

    /**
     * kind is kept only to pick a case in run; all cases behave alike.
     */
    public FaceTypeErrorRunnable(FaceRequest holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        FaceRequest request = this.holder;
        switch (kind) {
            case 0:
                u_2.H((SelectorTakePhotoActivity) ((ActivityHolder) request.listener).activity, "获取脸型数据失败");
                return;
            case 1:
                u_2.H((SelectorTakePhotoActivity) ((ActivityHolder) request.listener).activity, "获取脸型数据失败");
                return;
            default:
                u_2.H((SelectorTakePhotoActivity) ((ActivityHolder) request.listener).activity, "获取脸型数据失败");
                return;
        }
    }
}
