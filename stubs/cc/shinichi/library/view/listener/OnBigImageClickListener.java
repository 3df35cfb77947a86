package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

/** Stand-in for the image preview library (cc.shinichi ImagePreview, not served here): a tap on the shown image. */
public interface OnBigImageClickListener {
    void onClick(Activity activity, View view, int position);
}
