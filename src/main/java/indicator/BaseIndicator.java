/*
 * Base for indicators: holds an anti-aliased paint, a BitMatrix built around this indicator, and a
 * progress value that starts at zero.
 */
package indicator;

import android.graphics.Paint;

import kotlin.jvm.internal.Intrinsics;
import app.ui.geometry.Dimensions;
import app.matrix.BitMatrix;

public abstract class BaseIndicator {
    public final BitMatrix animator;
    public final Paint paint;
    public float progress;

    /**
     * The options are only null-checked here; nothing from them is stored.
     */
    public BaseIndicator(Dimensions mIndicatorOptions) {
        Intrinsics.checkNotNullParameter(mIndicatorOptions, "mIndicatorOptions");
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        this.animator = new BitMatrix(this);
    }
}
