package pinchview

import android.animation.ValueAnimator

/**
 * An animation of the pinch image besides the settle animation (for instance a fling); the view
 * cancels it with the settle animation when a new gesture starts.
 */
open class PinchAnimator : ValueAnimator()
