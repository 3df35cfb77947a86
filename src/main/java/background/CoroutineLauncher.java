package background;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import sdk.bridge.ViewExtKt;

/**
 * A holder that the code's shrinker merged from several classes. Here: the shape backgrounds the
 * welcome screen's binding builds from a colour and a corner radius.
 */
public final class CoroutineLauncher {
    /** The padding of a view saved while its background is replaced: left, top, right, bottom. */
    public static final int[] paddingCache = new int[4];

    /**
     * The private constructor leaves only the static members for use.
     */
    private CoroutineLauncher() {
    }

    /** A rectangle of [color] with [radiusDp] rounded corners, or null without a colour. */
    public static Drawable createShapeDrawable(Integer color, float radiusDp) {
        // A null colour returns null instead of a transparent shape.
        if (color == null) {
            return null;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // setCornerRadius takes pixels, so radiusDp goes through ViewExtKt.dp first.
        drawable.setCornerRadius(ViewExtKt.dp(radiusDp));
        return drawable;
    }
}
