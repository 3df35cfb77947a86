/*
 * Rectangle indicator that adds nothing beyond its base setup and a second null check of the
 * options.
 */
package indicator;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;
import app.ui.geometry.Dimensions;

public final class RectIndicator extends BaseIndicator {

    public RectIndicator(Dimensions indicatorOptions) {
        super(indicatorOptions);
        Intrinsics.checkNotNullParameter(indicatorOptions, "indicatorOptions");
        new RectF();
    }
}
