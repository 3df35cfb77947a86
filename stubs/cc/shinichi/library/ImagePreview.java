package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnDownloadClickListener;
import cc.shinichi.library.view.listener.OnDownloadListener;

/**
 * Stand-in for the image preview library (cc.shinichi ImagePreview, not served here), with only the members
 * the app calls: a shared builder that opens {@link ImagePreviewActivity}, which shows the images full screen
 * (swipe between them) with an optional download button.
 */
public class ImagePreview {
    /** How the original and thumbnail URLs are loaded; the stand-in shows the thumbnail, then the original. */
    public enum LoadStrategy {
        Default, AlwaysOrigin, AlwaysThumb, NetworkAuto, Auto
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private WeakReference<Context> contextWeakReference = new WeakReference<>(null);
    private final List<ImageInfo> imageInfoList = new ArrayList<>();
    private int index = 0;
    private boolean isShowDownButton = true;
    private boolean isShowCloseButton = false;
    private LoadStrategy loadStrategy = LoadStrategy.Default;
    private OnBigImageClickListener bigImageClickListener;
    private OnBigImageLongClickListener bigImageLongClickListener;
    private OnDownloadClickListener downloadClickListener;
    private OnDownloadListener downloadListener;
    private OnBigImagePageChangeListener bigImagePageChangeListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        contextWeakReference = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> list) {
        imageInfoList.clear();
        imageInfoList.addAll(list);
        return this;
    }

    public ImagePreview setImageList(List<String> list) {
        imageInfoList.clear();
        for (String url : list) {
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(url);
            info.setThumbnailUrl(url);
            imageInfoList.add(info);
        }
        return this;
    }

    public ImagePreview setImage(String url) {
        List<String> list = new ArrayList<>();
        list.add(url);
        return setImageList(list);
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.isShowDownButton = showDownButton;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.isShowCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    public ImagePreview setBigImageClickListener(OnBigImageClickListener listener) {
        this.bigImageClickListener = listener;
        return this;
    }

    public ImagePreview setBigImageLongClickListener(OnBigImageLongClickListener listener) {
        this.bigImageLongClickListener = listener;
        return this;
    }

    public ImagePreview setDownloadClickListener(OnDownloadClickListener listener) {
        this.downloadClickListener = listener;
        return this;
    }

    public ImagePreview setBigImagePageChangeListener(OnBigImagePageChangeListener listener) {
        this.bigImagePageChangeListener = listener;
        return this;
    }

    public ImagePreview setDownloadListener(OnDownloadListener listener) {
        this.downloadListener = listener;
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public int getIndex() {
        return index;
    }

    public boolean isShowDownButton() {
        return isShowDownButton;
    }

    public boolean isShowCloseButton() {
        return isShowCloseButton;
    }

    public LoadStrategy getLoadStrategy() {
        return loadStrategy;
    }

    public OnBigImageClickListener getBigImageClickListener() {
        return bigImageClickListener;
    }

    public OnBigImageLongClickListener getBigImageLongClickListener() {
        return bigImageLongClickListener;
    }

    public OnDownloadClickListener getDownloadClickListener() {
        return downloadClickListener;
    }

    public OnBigImagePageChangeListener getBigImagePageChangeListener() {
        return bigImagePageChangeListener;
    }

    public OnDownloadListener getDownloadListener() {
        return downloadListener;
    }

    /** Opens the preview; without a context or an image nothing happens. */
    public void start() {
        Context context = contextWeakReference.get();
        // When the context is gone or no image is set, this stub returns quietly; the library
        // throws an IllegalArgumentException here instead.
        if (context == null || imageInfoList.isEmpty()) {
            return;
        }
        // An index past the list falls back to the first image in this stub, while the library
        // throws an IllegalArgumentException for it.
        if (index < 0 || index >= imageInfoList.size()) {
            index = 0;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Called when the preview closes: listeners and images are dropped so no screen is kept. */
    public void reset() {
        imageInfoList.clear();
        index = 0;
        isShowDownButton = true;
        isShowCloseButton = false;
        loadStrategy = LoadStrategy.Default;
        bigImageClickListener = null;
        bigImageLongClickListener = null;
        downloadClickListener = null;
        downloadListener = null;
        bigImagePageChangeListener = null;
        contextWeakReference = new WeakReference<>(null);
    }
}
