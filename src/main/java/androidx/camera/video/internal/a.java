/*
 * Defers one of many unrelated actions behind a single Runnable: the constructor stores an integer
 * selector with two objects, and run() switches on the selector, casts both objects to the types
 * that branch expects and performs the action. Selectors 0 to 15 hand the pair to static methods
 * of other classes, while 16 to 21 and the default branch work inline on download progress, photo
 * screens, comment rows and a popup. The fields are final and nothing else is stored, so running
 * one instance twice repeats the same action. A selector paired with objects of the wrong types
 * fails with ClassCastException only when run() executes, not at construction.
 */
package androidx.camera.video.internal;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import capture.CaptureListener;

import com.google.common.util.concurrent.b0_2;
import com.google.common.util.concurrent.u_2;
import com.luck.picture.lib.activity.SelectorTakePhotoActivity;
import com.luck.picture.lib.activity.TakePhotoActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.comment.CommentItem;
import com.garvelix.hairstylist.app.view.comment.Level1VH;
import com.garvelix.hairstylist.app.view.comment.Level2VH;

import sdk.bridge.ViewExtKt;

import focus.EditFocusListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import popup.ActionPopupWindow;

import progress.ProgressManager;
import progress.ProgressResponseBody;
import progress.ProgressSource;

import r0.DragListener;
import r0.w_2;

import result.ActivityResultCallback2;

import selector.SelectorCallback;

import x0.f_2;

public final class a implements Runnable {
    /**
     * Picks the branch in run(); any value outside 0 to 21, negative ones included, reaches the
     * default branch.
     */
    public final int b;
    /**
     * First object of the pair; its runtime type must match what the chosen branch casts it to.
     */
    public final Object c;
    /**
     * Second object of the pair, cast the same way; branch 16 reads it as the byte counter and
     * branch 19 reads its first element.
     */
    public final Object d;

    /**
     * Nothing is checked here, so a bad selector or a mismatched object only shows up later,
     * inside run().
     */
    public a(int type, Object target, Object payload) {
        this.b = type;
        this.c = target;
        this.d = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts true and is cleared only by branch 16, when the computed percentage is below 100.
        boolean done = true;
        int type = this.b;
        Object payload = this.d;
        Object target = this.c;
        switch (type) {
            case 0:
                // Branches 0 to 15 only cast and forward the pair; the called method decides what
                // happens, and each branch returns right after.
                AudioSource.d((AudioSource) target, (Throwable) payload);
                return;
            case 1:
                AudioSource.b((AudioSource) target, (BufferProvider) payload);
                return;
            case 2:
                AudioSource.f((AudioSource) target, (CallbackToFutureAdapter.Completer) payload);
                return;
            case 3:
                ViewTransition.a((ViewTransition) target, (View[]) payload);
                return;
            case 4:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) target, (Typeface) payload);
                return;
            case 5:
                FragmentStrictMode.a((FragmentStrictMode.Policy) target, (Violation) payload);
                return;
            case 6:
                FragmentStrictMode.b((String) target, (Violation) payload);
                return;
            case 7:
                DispatchQueue.a((DispatchQueue) target, (Runnable) payload);
                return;
            case 8:
                SimpleBasePlayer.d0((SimpleBasePlayer) target, (u_2) payload);
                return;
            case 9:
                NetworkTypeObserver.a((NetworkTypeObserver) target, (NetworkTypeObserver.Listener) payload);
                return;
            case 10:
                Util.c((b0_2) target, (u_2) payload);
                return;
            case 11:
                AudioRendererEventListener.EventDispatcher.f((AudioRendererEventListener.EventDispatcher) target, (String) payload);
                return;
            case 12:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) target, (SurfaceTexture) payload);
                return;
            case 13:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) target, (Context) payload);
                return;
            case 14:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) target, (List) payload);
                return;
            case 15:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) target, (WindowLayoutInfo) payload);
                return;
            case 16:
                ProgressResponseBody observer = (ProgressResponseBody) target;
                ProgressSource bytesBean = (ProgressSource) payload;
                // The Kotlin null checks throw before any field of a null observer or counter is
                // read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytesBean, "this$1");
                // Without a delegate, nothing is reported and no listener is removed.
                if (observer.delegate != null) {
                    // notify every progress listener; unregister this url once loading is complete
                    int percent = (int) ((((float) bytesBean.totalBytesRead) * 1.0f) / ((float) observer.contentLength()) * 100.0f);
                    // Example: 512 of 2048 bytes gives 0.25 times 100, so 25 and not done; a
                    // length of -1 gives a negative value, also not done; a length of 0 with bytes
                    // read gives infinity, cast to Integer.MAX_VALUE, which counts as done.
                    if (percent < 100) {
                        done = false;
                    }
                    // Every registered listener is called with this url and its percentage, not
                    // only the one stored under this url, so each receives progress for other urls
                    // too.
                    for (cc.shinichi.library.view.a listener : ProgressManager.listeners.values()) {
                        listener.a(observer.url, done, percent);
                    }
                    if (done) {
                        Map map = ProgressManager.listeners;
                        // TextUtils.isEmpty treats null and the empty string alike, so a finished
                        // download with no url leaves the map unchanged.
                        if (!TextUtils.isEmpty(observer.url)) {
                            ProgressManager.listeners.remove(observer.url);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 17:
                CaptureListener captureListener = (CaptureListener) target;
                String message = (String) payload;
                // Passes the activity held by the capture listener's callback, together with the
                // message, to H.
                okio.u_2.H((SelectorTakePhotoActivity) ((SelectorCallback) captureListener.callback).activity, message);
                return;
            case 18:
                DragListener dragListener = (DragListener) target;
                String str = (String) payload;
                TakePhotoActivity takePhotoActivity = (TakePhotoActivity) ((ActivityResultCallback2) dragListener.callback).activity;
                int photoInit = TakePhotoActivity.e;
                // The activity is read again from the callback for each of the three calls, which
                // run in this order: k(false), then f() on c.h, then H with the message.
                takePhotoActivity.k(false);
                ((TakePhotoActivity) ((ActivityResultCallback2) dragListener.callback).activity).c.h.f();
                okio.u_2.H((TakePhotoActivity) ((ActivityResultCallback2) dragListener.callback).activity, str);
                return;
            case 19:
                EditFocusListener editFocusListener = (EditFocusListener) target;
                ArrayList arrayList = (ArrayList) payload;
                TakePhotoActivity takePhotoActivity2 = (TakePhotoActivity) editFocusListener.activity;
                // Loads the d field of the first picked item with Glide into c.i of the activity,
                // applying two transformations, the second built from 10 dp converted to pixels;
                // an empty list throws IndexOutOfBoundsException before anything is loaded.
                com.bumptech.glide.Glide.with(takePhotoActivity2).p(((LocalMedia) arrayList.get(0)).d).x(new f_2().u(new r0.h_2(), new w_2(ViewExtKt.dpToPx(10.0f)))).A(takePhotoActivity2.c.i);
                return;
            case 20:
                CommentItem item = (CommentItem) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                Level1VH viewHolder = (Level1VH) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // Clears the shake flag, then paints the row back to the white color from
                // resources.
                item.setShake(false);
                int color = viewHolder.activity.getColor(R.color.white);
                viewHolder.parentLayout.setBackgroundColor(color);
                return;
            case 21:
                CommentItem item2 = (CommentItem) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item2, "$item");
                Level2VH viewHolder2 = (Level2VH) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder2, "this$0");
                // Same two steps as branch 20, applied to a level-2 view holder.
                item2.setShake(false);
                int color2 = viewHolder2.activity.getColor(R.color.white);
                viewHolder2.parentLayout.setBackgroundColor(color2);
                return;
            default:
                // Any selector not matched above, whatever its value, is treated as an action
                // paired with its popup.
                y8.a action = (y8.a) target;
                PopupWindow popupWindow = (ActionPopupWindow) payload;
                int popupInit = ActionPopupWindow.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$action");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popupWindow, "this$0");
                // The action runs before dismissal, so if invoke() throws, dismiss() is skipped
                // and the popup stays open.
                action.invoke();
                popupWindow.dismiss();
                return;
        }
    }
}
