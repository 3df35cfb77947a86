package listeners;

import android.app.Activity;
import android.view.View;

import com.luck.picture.lib.activity.TakePhotoActivity;

import okio.u_2;

import picker.PickerOptions;

import selection.SelectionBuilder;

import selector.PictureLauncher;

/**
 * One listener class serves several camera-screen buttons; kind picks the action.
 */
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
                int value = TakePhotoActivity.e;
                takePhotoActivity.finish();
                return;
            }
            case 1:
                takePhotoActivity.c.h.k();
                return;
            // Disables the button before h() and the capture call, so a second tap cannot start
            // another capture; EnableButtonRunnable enables it again.
            case 2:
                takePhotoActivity.c.g.setEnabled(false);
                takePhotoActivity.h();
                takePhotoActivity.c.h.l();
                return;
            // Opens the picker for exactly one cropped, compressed image, and ResultCallback kind
            // 0 returns its URL to the caller.
            case 3: {
                int value = TakePhotoActivity.e;

                PictureLauncher source = new PictureLauncher((Activity) takePhotoActivity);
                SelectionBuilder builder = new SelectionBuilder(source, 1);
                PickerOptions config = builder.options;
                config.maxCount = 1;
                config.minCount = 1;
                config.multiple = false;
                config.crop = true;
                config.compress = true;
                config.imageEngine = u_2.n;
                builder.forResult(new ResultCallback(takePhotoActivity, 0));
                return;
            }
            case 4: {
                int value = TakePhotoActivity.e;
                takePhotoActivity.k(false);
                takePhotoActivity.c.h.f();
                return;
            }
            default:
                takePhotoActivity.c.h.e();
                return;
        }
    }
}
