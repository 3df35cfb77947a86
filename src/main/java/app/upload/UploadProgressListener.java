/*
 * Logs each upload progress update, completed against target, under the PictureCommonFragment tag,
 * and reports nothing to callers.
 */
package app.upload;

import android.util.Log;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.tencent.cos.xml.listener.CosXmlProgressListener;

public final class UploadProgressListener implements CosXmlProgressListener {
    @Override
    public final void onProgress(long complete, long target) {
        String i = PictureCommonFragment.TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("CosXmlProgressListener complete: ");
        sb.append(complete);
        sb.append(" target: ");
        sb.append(target);
        Log.d("PictureCommonFragment", sb.toString());
    }
}
