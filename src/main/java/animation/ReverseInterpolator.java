/*
 * Mirrors animation progress, so input 0.25 yields 0.75 and 1 yields 0.
 */
package animation;

import android.view.animation.Interpolator;

public final class ReverseInterpolator implements Interpolator {

    @Override
    public final float getInterpolation(float input) {
        return Math.abs(1.0f - input);
    }
}
