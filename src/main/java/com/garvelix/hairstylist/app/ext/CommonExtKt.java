package com.garvelix.hairstylist.app.ext;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import appcontext.AppNavigator;

import collections.ArrayUtils;

import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.main.DialogLayout;
import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.App;
import com.garvelix.hairstylist.app.base.BaseFragment;
import com.garvelix.hairstylist.app.view.dialog.LoadingDialog;
import com.garvelix.hairstylist.app.view.imageView.PinchImageView;
import com.garvelix.hairstylist.ui.activity.ErrorActivity;

import com.teltator.jetpackmvvm.base.AppContextHolder;
import com.teltator.jetpackmvvm.ext.util.DimensionExt;

import download.Downloader;
import download.ShareWorker;

import functions.Action;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.text.i_2;

import lang.VoidResult;

import okio.u_2;

import permission.PermissionUtils;

import request.PermissionRequester;

import support.EditFocusListener;
import support.RadiusTransform;
import support.Strategies;
import support.Strategy;

import target.OriginalSizeTarget;

import theme.ThemeUtils;

import transform.CircleBorderTransform;
import transform.CornersTransform;

public abstract class CommonExtKt {
    public static LoadingDialog loadingDialog;

    public static final String formatCount(long num) {
        // Counts below ten thousand are returned as plain digits; larger counts are shown in units
        // of ten thousand with a "w" suffix.
        if (num < 10000L) {
            return String.valueOf(num);
        }
        // The division is done in double, so 123456 becomes 12.3456 before it is wrapped.
        BigDecimal a = new BigDecimal(num / 10000.0);
        // A tiny epsilon is added before truncating, so a double sitting just under an exact tenth
        // still rounds down to that tenth rather than one below it.
        BigDecimal b = new BigDecimal(1e-06);
        // The result is truncated to one decimal place, never rounded up; for example 123456 gives
        // "12.3w" and 19999 gives "1.9w".
        return android.support.v4.media.a.y(a.add(b).setScale(1, RoundingMode.DOWN).toString(), "w");
    }

    public static final boolean isNullOrEmpty(long[] values) {
        return values == null || values.length == 0;
    }

    /**
     * Nothing is shown while the activity is finishing, because showing a fragment on a finishing
     * activity can fail.
     */
    public static final void showLoading(FragmentActivity activity, String message, boolean cancelable, DialogInterface.OnDismissListener listener) {
        if (!activity.isFinishing()) {
            // Only one dialog is kept; a later call while it exists reuses it, and its message,
            // cancelable flag and listener are ignored.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(message, cancelable, listener);
            }

            DialogFragment dialog = loadingDialog;
            if (dialog != null) {
                dialog.show(activity.getSupportFragmentManager(), "tag");
            }
        }
    }

    /**
     * The shared dialog is always cleared, even when it was not visible, so the next showLoading
     * builds a fresh one.
     */
    public static final void dismissLoading(Fragment fragment) {
        LoadingDialog dialog = loadingDialog;
        if (dialog != null && dialog.isVisible()) {
            dialog.dismiss();
        }

        loadingDialog = null;
    }

    public static final void downloadFile(Context context, String url) {
        // The file name is everything after the last slash, and the extension is everything after
        // the last dot of the whole url.
        String fileName = url.substring(i_2.H(url, '/') + 1);
        String extension = url.substring(i_2.H(url, '.') + 1);
        App app = App.instance;
        // Downloads go to the external cache directory, so the system may delete them later.
        String filePath = AppNavigator.getContext().getExternalCacheDir() + File.separator + fileName;
        Object downloader = Downloader.instance;
        com.bumptech.glide.e_2.a_4 = context.getApplicationContext();
        ShareWorker downloadTask = new ShareWorker(url);
        downloadTask.setPath(filePath);
        // A failed download is retried up to ten times before the listener hears about the
        // failure.
        downloadTask.retryTimes = 10;
        downloadTask.listener = new DownloadListener(context, filePath, 0);
        downloadTask.start();
    }

    public static final void requestPermissions(Fragment fragment, Action action) {
        String[] permissions = PermissionUtils.getPermissions(0, fragment.requireContext());
        new PermissionRequester(fragment, 21).permissions(ArrayUtils.toList(permissions))
                .request(new androidx.camera.camera2.interop.e_2(18, action, fragment));
    }

    public static final void downloadImageToAlbum(AppCompatActivity activity, String url) {
        PermissionExtKt$downloadImageToAlbum$1 onGranted = new PermissionExtKt$downloadImageToAlbum$1(activity, url);
        String[] permissions = PermissionUtils.getPermissions(0, activity);
        new PermissionRequester(activity).permissions(ArrayUtils.toList(permissions))
                .request(new androidx.camera.camera2.interop.e_2(19, onGranted, activity));
    }

    public static final void downloadImageToAlbum(BaseFragment fragment, String url) {
        requestPermissions(fragment, new PermissionExtKt$downloadImageToAlbum$2(fragment, url));
    }

    /**
     * A null url loads nothing and leaves the view's current image untouched.
     */
    public static final void loadImage(ImageView imageView, Object url, boolean isFocus) {
        if (url != null) {
            com.bumptech.glide.m_2 request = com.bumptech.glide.b_2.e(imageView.getContext()).l().D(url);
            Strategy strategy = Strategies.DEFAULT;
            Drawable placeholder = null;
            // With isFocus set, the image already shown stays as the placeholder, which avoids a
            // blank flash while the new image loads.
            if (isFocus) {
                placeholder = imageView.getDrawable();
            }

            ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) request.t(new EditFocusListener())).k(placeholder)).A(imageView);
        }

    }

    public static final void loadImageWithCorners(ImageView imageView, Object url, int topLeft, int topRight, int bottomLeft, int bottomRight, boolean isFocus) {
        if (url != null) {
            // The corner radii are given in dp and converted to pixels against this view before
            // they are applied.
            com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(imageView.getContext()).l().D(url)
                    .u(new EditFocusListener(), new CornersTransform(DimensionExt.dpToPx(topLeft, imageView), DimensionExt.dpToPx(topRight, imageView), DimensionExt.dpToPx(bottomLeft, imageView), DimensionExt.dpToPx(bottomRight, imageView)));
            Drawable placeholder = null;
            if (isFocus) {
                placeholder = imageView.getDrawable();
            }

            ((com.bumptech.glide.m_2) request.k(placeholder)).A(imageView);
        }

    }

    public static final void loadOriginalImage(PinchImageView imageView, Object url, Action loadAction) {
        if (url != null) {
            // Passing Integer.MIN_VALUE for both sizes asks Glide for the source's original
            // dimensions instead of the view's size.
            com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(imageView.getContext()).k().D(url)
                    .i(Integer.MIN_VALUE, Integer.MIN_VALUE);
            request.B(new OriginalSizeTarget(imageView, loadAction), request);
        }

    }

    public static final void loadRoundImage(ImageView imageView, Object url, int borderSize, int borderColor, boolean isFocus) {
        if (url != null) {
            com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(imageView.getContext()).l().D(url)
                    .r(new CircleBorderTransform(DimensionExt.dpToPx(borderSize, imageView), borderColor), true);
            Drawable placeholder = null;
            if (isFocus) {
                placeholder = imageView.getDrawable();
            }

            ((com.bumptech.glide.m_2) request.k(placeholder)).A(imageView);
        }

    }

    public static void loadPinchImage(PinchImageView pinchImageView, String image) {
        loadOriginalImage(pinchImageView, image, ImageExtKt$showInOriginalSize$1.b);
    }

    /**
     * A null or blank url, or one that does not start a load, falls back to the bundled default
     * avatar.
     */
    public static final void loadImageOrDefault(ImageView imageView, String url, boolean isFocus) {
        Drawable placeholder = null;
        Object result = null;
        if (url != null) {
            // blank urls fall back to the default image
            if (kotlin.text.h_2.x(url)) {
                url = null;
            }

            if (url != null) {
                com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(imageView.getContext()).l().D(url)
                        .r(new CircleBorderTransform(0, 0), true);
                if (isFocus) {
                    placeholder = imageView.getDrawable();
                    result = placeholder;
                }

                ((com.bumptech.glide.m_2) request.k(placeholder)).A(imageView);
                // Setting a non-null result marks that a load has started, so the default is
                // skipped.
                result = VoidResult.INSTANCE;
            }
        }

        // The fallback draws a 2 dp white circular border.
        if (result == null) {
            loadRoundImage(imageView, "https://assets.example/android/default.jpg", 2,
                    AppContextHolder.getAppContext().getColor(R.color.white), isFocus);
        }

    }

    public static void showMessage(ErrorActivity activity, String message, Action positiveAction) {
        AppExtKt$showMessage$2 negativeAction = AppExtKt$showMessage$2.b;
        com.afollestad.materialdialogs.b_2 dialog = new com.afollestad.materialdialogs.b_2(activity);
        dialog.a();
        com.afollestad.materialdialogs.lifecycle.a.a(dialog, activity);
        DialogLayout dialogLayout = dialog.g;
        com.bumptech.glide.d_2.E(dialog, dialogLayout.getTitleLayout().getTitleView$core(), null, "\u4e0a\u62a5\u95ee\u9898", 0, dialog.d,
                com.afollestad.materialdialogs.R.attr.md_color_title, 8);
        dialogLayout.getContentLayout().b(dialog, null, message, dialog.e, null);
        AppExtKt$showMessage$3$1 positiveCallback = new AppExtKt$showMessage$3$1(positiveAction);
        dialog.i.add(positiveCallback);
        WhichButton positiveButton = WhichButton.POSITIVE;
        com.bumptech.glide.d_2.E(dialog, u_2.v(dialog, positiveButton), null, "\u63d0\u4ea4", android.R.string.ok, dialog.f, null, 32);
        // The negative button is added only when its label is not empty.
        int hasNegativeText = "\u53d6\u6d88".length() > 0 ? 1 : 0;
        WhichButton negativeButton = WhichButton.NEGATIVE;
        if (hasNegativeText != 0) {
            AppExtKt$showMessage$3$2 negativeCallback = new AppExtKt$showMessage$3$2(negativeAction);
            dialog.j.add(negativeCallback);
            com.bumptech.glide.d_2.E(dialog, u_2.v(dialog, negativeButton), null, "\u53d6\u6d88", android.R.string.cancel, dialog.f, null,
                    32);
        }
        DialogActionButton positiveView = u_2.v(dialog, positiveButton);
        // Both buttons use the theme's button color, stored in both color fields; setEnabled with
        // the current state is called again so that the new color is applied.
        positiveView.d = positiveView.b = ThemeUtils.getButtonColor(activity);
        positiveView.setEnabled(positiveView.isEnabled());
        DialogActionButton negativeView = u_2.v(dialog, negativeButton);
        negativeView.d = negativeView.b = ThemeUtils.getButtonColor(activity);
        negativeView.setEnabled(negativeView.isEnabled());
        dialog.show();
    }

    public static final void loadCircleImage(ImageView imageView, Object url, int borderSize, boolean isFocus) {
        if (url == null) return;

        // A border size of zero or less loads the image with no rounded corners.
        Number size = borderSize > 0 ? borderSize : null;
        if (size != null) {
            int radius = size.intValue();
            loadImageWithCorners(imageView, url, radius, radius, radius, radius, isFocus);
        } else {
            loadImage(imageView, url, isFocus);
        }
    }

    public static void loadDefaultRoundImage(ImageView imageView, String str) {
        if (str != null) {
            Object target;
            // The radius is fixed at 2 dp, so the else branch never runs.
            Number radius = 2 > 0 ? 2 : null;
            if (radius != null) {
                int size = radius.intValue();
                target = ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(imageView.getContext()).l()
                        .D(str).r(new RadiusTransform(DimensionExt.dpToPx(size, imageView)), true)).k(null)).A(imageView);
            } else {
                target = null;
            }

            if (target == null) {
                loadImage(imageView, str, false);
            }
        }

    }

    /**
     * This overload is the same as the one above with isFocus set to false.
     */
    public static void loadImageWithCorners(ImageView imageView, Object url, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        loadImageWithCorners(imageView, url, topLeft, topRight, bottomLeft, bottomRight, false);
    }
}
