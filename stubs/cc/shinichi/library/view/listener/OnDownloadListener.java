package cc.shinichi.library.view.listener;

import android.app.Activity;

/** Stand-in for the image preview library (cc.shinichi ImagePreview, not served here): result of saving an image. */
public abstract class OnDownloadListener {
    public void onDownloadStart(Activity activity, int position) {
    }

    public abstract void onDownloadSuccess(Activity activity, int position);

    public abstract void onDownloadFailed(Activity activity, int position);
}
