package cc.shinichi.library.view.listener;

/** Stand-in for the image preview library (cc.shinichi ImagePreview, not served here): the shown page changed. */
public interface OnBigImagePageChangeListener {
    void onPageSelected(int position);
}
