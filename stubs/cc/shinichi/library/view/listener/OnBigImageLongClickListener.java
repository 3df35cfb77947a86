package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

/** Stand-in for the image preview library (cc.shinichi ImagePreview, not served here): a long press on the shown image. */
public interface OnBigImageLongClickListener {
    boolean onLongClick(Activity activity, View view, int position);
}
