package indicator;

import checks.ParamChecks;
import app.ui.geometry.Dimensions;

public final class IndicatorHolder {
    public RectIndicator indicator;

    /**
     * Fails fast on null options before creating the indicator.
     */
    public IndicatorHolder(Dimensions indicatorOptions) {
        ParamChecks.checkNotNullParam(indicatorOptions, "indicatorOptions");
        this.indicator = new RectIndicator(indicatorOptions);
    }
}
