package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the image preview library (cc.shinichi ImagePreview, not served here): a tap on the download
 * button; when isInterceptDownload() is true the preview does not save the image itself.
 */
public abstract class OnDownloadClickListener {
    public abstract void onClick(Activity activity, View view, int position);

    public abstract boolean isInterceptDownload();
}
