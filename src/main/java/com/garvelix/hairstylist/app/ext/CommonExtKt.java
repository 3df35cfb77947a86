/*
 * Shared UI helpers: a single loading dialog, count formatting, file download into the external
 * cache, storage-permission gating for album saves, Glide image loading and a report dialog.
 * showLoading and dismissLoading share the static loadingDialog, so a show must be followed by a
 * dismiss before another show can display anything. Most image helpers return at once on a null
 * url; otherwise they build one Glide request whose transform sets the shape, and several hand off
 * to other helpers here.
 */
package com.garvelix.hairstylist.app.ext;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.constant.PermissionConstants;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.App;
import com.garvelix.hairstylist.app.base.BaseFragment;
import com.garvelix.hairstylist.app.view.dialog.LoadingDialog;
import com.garvelix.hairstylist.app.view.imageView.PinchImageView;
import com.garvelix.hairstylist.ui.activity.ErrorActivity;

import com.teltator.jetpackmvvm.base.AppContextHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

import androidx.core.content.ContextCompat;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import sdk.bridge.ViewExtKt;

import com.blankj.utilcode.util.PermissionUtils;

import target.OriginalSizeTarget;

public abstract class CommonExtKt {
    /**
     * Null when no loading dialog is held; set by showLoading and reset to null by every
     * dismissLoading.
     */
    public static LoadingDialog loadingDialog;

    /**
     * Counts below 10000, negatives included, come back as plain digits. Larger ones become tens
     * of thousands cut to one decimal with a w suffix: 12345 gives 1.2345 + 0.000001 = 1.234501,
     * truncated to 1.2w. Likewise 99999 gives 9.9w and never rounds up to 10.0w.
     */
    public static final String formatCount(long num) {
        if (num < 10000L) {
            return String.valueOf(num);
        }
        BigDecimal a = new BigDecimal(num / 10000.0);
        // new BigDecimal(double) keeps the exact binary value, which for some quotients lies a
        // hair below the decimal shown. The added 1e-06 lifts them past the tenth, so DOWN does
        // not cut one tenth too low.
        BigDecimal b = new BigDecimal(1e-06);
        return Intrinsics.stringPlus(a.add(b).setScale(1, RoundingMode.DOWN).toString(), "w");
    }

    public static final boolean isNullOrEmpty(long[] values) {
        return values == null || values.length == 0;
    }

    public static final void showLoading(FragmentActivity activity, String message, boolean cancelable, DialogInterface.OnDismissListener listener) {
        if (!activity.isFinishing()) {
            // Only one dialog is kept; a later call while it exists reuses it without showing it
            // again, and its message, cancelable flag and listener are ignored.
            boolean created = loadingDialog == null;
            if (created) {
                loadingDialog = new LoadingDialog(message, cancelable, listener);
            }

            DialogFragment dialog = loadingDialog;
            if (created && dialog != null) {
                dialog.show(activity.getSupportFragmentManager(), "tag");
            }
        }
    }

    /**
     * The shared dialog is always cleared, even when it was not added, so the next showLoading
     * builds a fresh one.
     */
    public static final void dismissLoading(Fragment fragment) {
        LoadingDialog dialog = loadingDialog;
        // Added, not visible: a quick answer comes before the dialog's window is laid out.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
        }

        loadingDialog = null;
    }

    /**
     * The file is named after the text past the last slash and stored in the app's external cache
     * dir; a url ending in /a/b.png is saved as b.png there.
     */
    public static final void downloadFile(Context context, String url) {
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        String extension = url.substring(url.lastIndexOf('.') + 1);
        App app = App.instance;
        String filePath = AppContextHolder.getAppContext().getExternalCacheDir() + File.separator + fileName;
        FileDownloader downloader = FileDownloader.getImpl();
        FileDownloader.setup(context.getApplicationContext());
        BaseDownloadTask downloadTask = downloader.create(url);
        downloadTask.setPath(filePath);
        downloadTask.setAutoRetryTimes(10);
        // What happens after the download is left to DownloadListener, which gets the context and
        // the saved path.
        downloadTask.setListener(new DownloadListener(context, filePath, 0));
        downloadTask.start();
    }

    public static final void requestPermissions(Fragment fragment, Function0 action) {
        // Requests the storage permission group; the callback reports only whether all were
        // granted, and onStoragePermission decides from that.
        String[] permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        PermissionUtils.permission(permissions)
                .callback((PermissionUtils.SingleCallback) (allGranted, granted, deniedForever, denied) -> onStoragePermission(allGranted, action)).request();
    }

    /** Storage is needed only before Android 10; later the album is written through MediaStore without it. */
    private static void onStoragePermission(boolean allGranted, Function0 action) {
        // On Android 10 and above the action runs even when the request was denied; below it, a
        // denial shows a toast and the action is skipped.
        if (allGranted || android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            action.invoke();
        } else {
            com.bumptech.glide.ToastUtils.showToast("\u8bf7\u5f00\u542f\u5b58\u50a8\u6743\u9650");
        }
    }

    public static final void downloadImageToAlbum(AppCompatActivity activity, String url) {
        // Built before the request so the callback can run it once permission resolves; this is
        // the same flow as requestPermissions, with an activity instead of a fragment.
        DownloadAlbumActivityAction onGranted = new DownloadAlbumActivityAction(activity, url);
        String[] permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        PermissionUtils.permission(permissions)
                .callback((PermissionUtils.SingleCallback) (allGranted, granted, deniedForever, denied) -> onStoragePermission(allGranted, onGranted)).request();
    }

    public static final void downloadImageToAlbum(BaseFragment<?, ?> fragment, String url) {
        // The fragment and url travel in DownloadAlbumFragmentAction, which runs when
        // onStoragePermission allows it.
        requestPermissions(fragment, new DownloadAlbumFragmentAction(fragment, url));
    }

    /**
     * A null url leaves the view untouched. With isFocus, the view's current drawable becomes the
     * placeholder, so the old picture stays until the new one arrives instead of the view going
     * blank.
     */
    public static final void loadImage(ImageView imageView, Object url, boolean isFocus) {
        if (url != null) {
            RequestBuilder request = Glide.with(imageView.getContext()).asDrawable().load(url);
            DownsampleStrategy strategy = DownsampleStrategy.DEFAULT;
            Drawable placeholder = null;
            if (isFocus) {
                placeholder = imageView.getDrawable();
            }

            ((RequestBuilder) ((RequestBuilder) request.transform(new CenterCrop())).placeholder(placeholder)).into(imageView);
        }

    }

    /**
     * Corner radii are in dp and turned into pixels by ViewExtKt.dp. The crop runs before
     * rounding, so the corners are cut on the cropped image; for example, 8, 8, 0, 0 rounds only
     * the top edge.
     */
    public static final void loadImageWithCorners(ImageView imageView, Object url, int topLeft, int topRight, int bottomLeft, int bottomRight, boolean isFocus) {
        if (url != null) {
            RequestBuilder request = (RequestBuilder) Glide.with(imageView.getContext()).asDrawable().load(url)
                    .transform(new CenterCrop(), new GranularRoundedCorners(ViewExtKt.dp((float) topLeft), ViewExtKt.dp((float) topRight), ViewExtKt.dp((float) bottomLeft), ViewExtKt.dp((float) bottomRight)));
            Drawable placeholder = null;
            if (isFocus) {
                placeholder = imageView.getDrawable();
            }

            ((RequestBuilder) request.placeholder(placeholder)).into(imageView);
        }

    }

    public static final void loadOriginalImage(PinchImageView imageView, Object url, Function0 loadAction) {
        if (url != null) {
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the bitmap is decoded at the
            // source's own size rather than fitted to the view.
            RequestBuilder request = (RequestBuilder) Glide.with(imageView.getContext()).asBitmap().load(url)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            request.into(new OriginalSizeTarget(imageView, loadAction));
        }

    }

    public static final void loadRoundImage(ImageView imageView, Object url, int borderSize, int borderColor, boolean isFocus) {
        if (url != null) {
            // Crops to a circle with a ring borderSize dp wide in borderColor; 2 and white draw a
            // 2 dp white ring.
            RequestBuilder request = (RequestBuilder) Glide.with(imageView.getContext()).asDrawable().load(url)
                    .transform(new CropCircleWithBorderTransformation(ViewExtKt.dp((float) borderSize), borderColor));
            Drawable placeholder = null;
            if (isFocus) {
                placeholder = imageView.getDrawable();
            }

            ((RequestBuilder) request.placeholder(placeholder)).into(imageView);
        }

    }

    public static void loadPinchImage(PinchImageView pinchImageView, String image) {
        loadOriginalImage(pinchImageView, image, EmptyOriginalSizeAction.INSTANCE);
    }

    public static final void loadImageOrDefault(ImageView imageView, String url, boolean isFocus) {
        Drawable placeholder = null;
        // Stays null only when no request was made, which triggers the default image below; a
        // non-blank url always ends with Unit here.
        Object result = null;
        if (url != null) {
            // blank urls fall back to the default image
            if (kotlin.text.StringsKt.isBlank(url)) {
                url = null;
            }

            if (url != null) {
                RequestBuilder request = (RequestBuilder) Glide.with(imageView.getContext()).asDrawable().load(url)
                        .transform(new CropCircleWithBorderTransformation(0, 0));
                if (isFocus) {
                    placeholder = imageView.getDrawable();
                    result = placeholder;
                }

                ((RequestBuilder) request.placeholder(placeholder)).into(imageView);
                result = Unit.INSTANCE;
            }
        }

        if (result == null) {
            // Null, empty and blank urls all land here (for example, a url of only spaces is reset
            // to null at the blank check), so the default asset is drawn as a circle with a 2 dp
            // white border.
            loadRoundImage(imageView, "https://assets.example/android/default.jpg", 2,
                    AppContextHolder.getAppContext().getColor(R.color.white), isFocus);
        }

    }

    public static void showMessage(ErrorActivity activity, String message, Function0 positiveAction) {
        EmptyShowMessageAction negativeAction = EmptyShowMessageAction.INSTANCE;
        // Tied to the activity's lifecycle so the dialog does not outlive it; the title and button
        // texts are fixed strings.
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialog.cancelable(true);
        com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog, activity);
        dialog.title(null, "\u4e0a\u62a5\u95ee\u9898");
        dialog.message(null, message, null);
        // The positive button reaches positiveAction through this listener; the negative one gets
        // the shared EmptyShowMessageAction instance.
        ShowMessagePositiveListener positiveCallback = new ShowMessagePositiveListener(positiveAction);
        WhichButton positiveButton = WhichButton.POSITIVE;
        dialog.positiveButton(null, "\u63d0\u4ea4", positiveCallback);
        // The negative text is a non-empty constant, so this is always 1 and the negative button
        // is always added.
        int hasNegativeText = "\u53d6\u6d88".length() > 0 ? 1 : 0;
        WhichButton negativeButton = WhichButton.NEGATIVE;
        if (hasNegativeText != 0) {
            ShowMessageNegativeListener negativeCallback = new ShowMessageNegativeListener(negativeAction);
            dialog.negativeButton(null, "\u53d6\u6d88", negativeCallback);
        }
        DialogActionButton positiveView = DialogActionExtKt.getActionButton(dialog, positiveButton);
        // Both buttons use the theme's button color; updateTextColor applies it again through
        // setEnabled with the current state.
        positiveView.updateTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        DialogActionButton negativeView = DialogActionExtKt.getActionButton(dialog, negativeButton);
        negativeView.updateTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        dialog.show();
    }

    public static final void loadCircleImage(ImageView imageView, Object url, int borderSize, boolean isFocus) {
        // A positive borderSize becomes a dp radius on all four corners after the crop; 6 rounds
        // each corner by 6 dp. Zero or below loads a plain center-cropped image.
        if (url == null) return;

        Number size = borderSize > 0 ? borderSize : null;
        if (size != null) {
            int radius = size.intValue();
            loadImageWithCorners(imageView, url, radius, radius, radius, radius, isFocus);
        } else {
            loadImage(imageView, url, isFocus);
        }
    }

    /**
     * A null str does nothing. Otherwise the radius is the constant 2, so the first branch always
     * runs: 2 dp rounded corners, with no crop and no placeholder.
     */
    public static void loadDefaultRoundImage(ImageView imageView, String str) {
        if (str != null) {
            Object target;
            Number radius = 2 > 0 ? 2 : null;
            if (radius != null) {
                int size = radius.intValue();
                target = ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext()).asDrawable()
                        .load(str).transform(new RoundedCorners(ViewExtKt.dp((float) size)))).placeholder(null)).into(imageView);
            } else {
                target = null;
            }

            if (target == null) {
                loadImage(imageView, str, false);
            }
        }

    }

    /**
     * Same as the seven-argument form with isFocus false, so the view shows no placeholder while
     * loading.
     */
    public static void loadImageWithCorners(ImageView imageView, Object url, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        loadImageWithCorners(imageView, url, topLeft, topRight, bottomLeft, bottomRight, false);
    }
}
