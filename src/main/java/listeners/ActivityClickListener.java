/*
 * One click listener class serves the camera activity's buttons. The kind fixed at construction
 * picks the action: 0 closes the screen, 1 switches camera, 2 captures, 3 opens the image picker,
 * 4 returns to live preview, and any other value confirms. EnableButtonRunnable later re-enables
 * the capture button that kind 2 disables.
 */
package listeners;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.activity.TakePhotoActivity;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final TakePhotoActivity activity;

    public ActivityClickListener(TakePhotoActivity takePhotoActivity, int kind) {
        this.kind = kind;
        activity = takePhotoActivity;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        TakePhotoActivity takePhotoActivity = activity;
        switch (kind) {
            case 0: {
                int value = TakePhotoActivity.MAX_PHOTOS;
                takePhotoActivity.finish();
                return;
            }
            case 1:
                takePhotoActivity.switchCamera();
                return;
            case 2:
                // Disabling capture first blocks repeat taps while a capture is in flight.
                takePhotoActivity.binding.btnTake.setEnabled(false);
                takePhotoActivity.showLoading();
                takePhotoActivity.capture();
                return;
            // Opens the picker for exactly one image, and ResultCallback kind
            // 0 returns its URL to the caller.
            case 3: {
                int value = TakePhotoActivity.MAX_PHOTOS;

                PictureSelector source = PictureSelector.create((Context) takePhotoActivity);
                PictureSelectionModel builder = source.openGallery(SelectMimeType.ofImage());
                PictureSelectionModel config = builder;
                // Both minimum and maximum come from MAX_PHOTOS, so the picker requires exactly
                // that many picks.
                config.setMaxSelectNum(value);
                config.setMinSelectNum(value);
                config.setSelectionMode(SelectModeConfig.SINGLE);
                config.isDisplayCamera(false);
                config.isOriginalControl(false);
                config.setImageEngine(TakePhotoActivity.GlideEngine.INSTANCE);
                // ResultCallback kind 0 casts its owner to TakePhotoActivity and passes the first
                // pick's path to uploadAndCheck.
                builder.forResult(new ResultCallback(takePhotoActivity, 0));
                return;
            }
            case 4: {
                int value = TakePhotoActivity.MAX_PHOTOS;
                // Hides the confirm row before restarting preview, the opposite of
                // EnableButtonRunnable kind 0.
                takePhotoActivity.showConfirm(false);
                takePhotoActivity.restartPreview();
                return;
            }
            // Reached for kind 5 or any value outside 0 to 4.
            default:
                takePhotoActivity.confirm();
                return;
        }
    }
}
