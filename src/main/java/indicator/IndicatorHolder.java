/*
 * Holds the current indicator, which starts as a RectIndicator built from the given options.
 */
package indicator;

import kotlin.jvm.internal.Intrinsics;
import app.ui.geometry.Dimensions;

public final class IndicatorHolder {
    public RectIndicator indicator;

    public IndicatorHolder(Dimensions indicatorOptions) {
        Intrinsics.checkNotNullParameter(indicatorOptions, "indicatorOptions");
        this.indicator = new RectIndicator(indicatorOptions);
    }
}
