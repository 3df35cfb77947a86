/*
 * Watches a bottom sheet dialog. When the sheet reaches STATE_HIDDEN, it dismisses the dialog and
 * sets the behavior back to state 4, STATE_COLLAPSED. Every state change, hidden included, is then
 * passed to the dialog's onPeekHeightChanged.
 */
package sheet;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.teltator.jetpackmvvm.base.dialog.BaseBottomSheetDialog;

public final class BottomSheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BaseBottomSheetDialog dialog;

    public BottomSheetDismissCallback(BaseBottomSheetDialog baseBottomSheetDialog) {
        dialog = baseBottomSheetDialog;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss();
            // Runs after dismiss, and the behavior is looked up from the sheet view itself.
            BottomSheetBehavior.from(bottomSheet).setState(4);
        }
        // Runs for every state, not only hidden.
        dialog.onPeekHeightChanged(newState);
    }
}
