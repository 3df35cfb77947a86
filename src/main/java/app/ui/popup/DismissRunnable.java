/*
 * Runnable that WorkUploadPopup posts to close itself two seconds after reaching a final state.
 * Mode 0 comes from the failure path and mode 1 from the success path; both branches null-check
 * owner and then call its dismiss.
 */
package app.ui.popup;

import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class DismissRunnable implements Runnable {
    public final int mode;
    public final WorkUploadPopup owner;

    public DismissRunnable(WorkUploadPopup owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                WorkUploadPopup workUploadPopup = owner;
                workUploadPopup.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                PopupWindow popupWindow = owner;
                popupWindow.dismiss();
                return;
        }
    }
}
