/*
 * Animates a PinchImageView's user matrix from a start to an end matrix over 200 ms by blending
 * each of the nine values linearly. Both matrices are copied into arrays at construction, so later
 * changes to them do not affect the animation.
 */
package pinch.draw

import android.animation.ValueAnimator
import android.graphics.Matrix
import com.garvelix.hairstylist.app.view.imageView.PinchImageView

internal class MatrixAnimator(
    val imageView: PinchImageView,
    start: Matrix,
    end: Matrix

) : ValueAnimator(), ValueAnimator
.AnimatorUpdateListener {
    // 开始点数组
    private val startValues: FloatArray = FloatArray(9)

    // 结束点数组
    private val endValues: FloatArray = FloatArray(9)
    // 当前值数组
    private val currentValues: FloatArray = FloatArray(9)

    init {
        setFloatValues(0f, 1f)
        duration = 200
        addUpdateListener(this)
        start.getValues(startValues)
        end.getValues(endValues)
    }

    /**
     * 动画改变
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // With value 0.5, a start entry of 1 and an end entry of 3 gives 2.
        for (i in 0..8) {
            // (后，前)百分比 + 前
            currentValues[i] = startValues[i] +
                    value * (endValues[i] -
                    startValues[i])
        }
        imageView.userMatrix.setValues(currentValues)
        // The view is notified of the new transform before invalidate, so the redraw uses the
        // updated matrix.
        imageView.onTransformChanged()
        imageView.invalidate()
    }
}
