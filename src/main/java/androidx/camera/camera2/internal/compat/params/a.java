/*
 * Static helpers that construct platform location and content-info builders or forward one
 * argument to a notification, notification-style or audio-recorder builder setter; two methods
 * have no body.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.Notification;
import android.content.Context;
import android.location.LocationRequest;
import android.media.AudioRecord;
import android.view.ContentInfo;

/**
 * Thin static wrappers around platform builder and style setters.
 */
public abstract class a {

    public static void C() {
        // NO OP
    }

    public static LocationRequest.Builder d(long intervalMillis) {
        // A new builder is returned on each call, with the interval passed through unchanged in
        // milliseconds.
        return new LocationRequest.Builder(intervalMillis);
    }

    public static ContentInfo.Builder l(ContentInfo contentInfo) {
        // The returned builder starts from the fields of the given ContentInfo.
        return new ContentInfo.Builder(contentInfo);
    }

    public static void o() {
        // NO OP
    }

    public static void p(Notification.Action.Builder builder,
            boolean authenticationRequired) {
        // Mutates the caller's builder in place and returns nothing, so callers keep chaining on
        // their own reference.
        builder.setAuthenticationRequired(authenticationRequired);
    }

    public static void q(Notification.BigPictureStyle style,
            CharSequence contentDescription) {
        style.setContentDescription(contentDescription);
    }

    public static void r(Notification.BigPictureStyle style,
            boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }

    public static void s(Notification.Builder builder,
            int foregroundServiceBehavior) {
        builder.setForegroundServiceBehavior(foregroundServiceBehavior);
    }

    public static void u(AudioRecord.Builder builder, Context context) {
        // Binds the recorder builder to the given context in place.
        builder.setContext(context);
    }

}
