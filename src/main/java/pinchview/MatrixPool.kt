package pinchview

import android.graphics.Matrix
import android.graphics.RectF
import java.util.ArrayDeque

/**
 * Reuse pools for the Matrix and RectF objects PinchImageView needs on every touch event and draw,
 * plus matrix helpers. Main-thread use only; an obtained object comes back reset.
 */
object MatrixPool {

    /**
     * Cap of each pool; an object recycled beyond it is dropped to the garbage collector.
     */
    private const val MAX_SIZE = 16

    private val matrices = ArrayDeque<Matrix>()

    /** A reset matrix; give it back with [recycle]. */
    @JvmStatic
    fun obtain(): Matrix = matrices.pollFirst()?.apply { reset() } ?: Matrix()

    @JvmStatic
    fun recycle(matrix: Matrix) {
        // Recycle an object once and stop using it; the pool hands it out again, so a double
        // recycle shares it.
        if (matrices.size < MAX_SIZE) matrices.addLast(matrix)
    }

    /** A pooled copy of [matrix]; give it back with [recycle]. */
    @JvmStatic
    fun copy(matrix: Matrix): Matrix = obtain().apply { set(matrix) }

    /** The x and y scale of [matrix]: [scaleX, scaleY]. */
    @JvmStatic
    fun getMatrixScale(matrix: Matrix): FloatArray {
        // A new 9-value array on each call; only the scale entries are read.
        val values = FloatArray(9)
        matrix.getValues(values)
        return floatArrayOf(values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y])
    }

    /** The RectF pool. */
    @JvmField
    val rectPool = RectPool()

    class RectPool {
        private val rects = ArrayDeque<RectF>()

        /** An empty rect; give it back with [recycle]. */
        fun obtain(): RectF = rects.pollFirst()?.apply { setEmpty() } ?: RectF()

        // Same cap and same once-only rule as for matrices.
        fun recycle(rect: RectF) {
            if (rects.size < MAX_SIZE) rects.addLast(rect)
        }
    }
}
