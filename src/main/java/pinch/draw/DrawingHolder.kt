/*
 * Holds the offscreen drawing state for a PinchImageView: a bitmap and canvas sized to the view,
 * the stroke and clip paths, touch coordinates and preset paints. init records the size and calls
 * rebuildCanvas, which clears both paths and the dirty flag, allocates a new bitmap with its
 * canvas, and asks the view to redraw. bitmap and canvas are lateinit, so they must not be read
 * before init has run once.
 */
package pinch.draw

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import com.garvelix.hairstylist.app.view.imageView.PinchImageView
import com.garvelix.hairstylist.app.view.imageView.DrawMode

/**
 * 绘图数据
 *
 * 控制绘图操作的逻辑,绘图画布
 */
class DrawingHolder(
    /**控件**/
    val container: PinchImageView,
) {
    /**位图**/
    lateinit var bitmap: Bitmap
        private set

    /**画布**/
    lateinit var canvas: Canvas
        private set

    /**宽度**/
     var width: Int = 0
     var height: Int = 0
     var touchX: Float = 0f
     var touchY: Float = 0f

    /**是否脏了**/
     var dirty: Boolean = false

    /**是否启用**/
     var enabled: Boolean = false

    /**down 下去的坐标x**/
     var downX: Float = 0f

    /**down 下去的坐标y**/
     var downY: Float = 0f

    /**画的路径**/
    val path = Path()

    /**路径宽度**/
    var pathWidth: Float by ConfigHolder(0, 12f, this)

    /**默认宽度**/
    val defaultWidth = 30f

    /**模式**/
    val drawMode: DrawMode = DrawMode.Trace

    companion object {
        val maskColor = Color.parseColor("#7FEEEEEE")

        /**
         * Shared 1x1 fallback used when the size is not positive, since Bitmap.createBitmap
         * rejects zero or negative dimensions.
         */
        val emptyBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    val tracePaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = maskColor
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // pathWidth is read once here, so later assignments to pathWidth do not change this
        // paint's stroke width.
        strokeWidth = pathWidth
    }

    val fillPaint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = Color.GRAY
        style = Paint.Style.FILL_AND_STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    val bitmapPaint: Paint = Paint(Paint.DITHER_FLAG)

    val clipPath: Path = Path()

    val borderPaint = Paint().apply {
        isAntiAlias = true
        color = maskColor
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.MITER
        strokeWidth = 4f
    }

    /**
     * Call this with the view's size before any drawing; calling it again discards the previous
     * bitmap content.
     */
    fun init(width: Int, height: Int) {
        this.width = width
        this.height = height
        rebuildCanvas()
    }

    fun rebuildCanvas() {
        dirty = false

        path.reset()
        clipPath.reset()

        // Both dimensions must be positive, so a size of 0 x 100 falls back to the shared empty
        // bitmap.
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            canvas = Canvas(bitmap)
        } else {
            bitmap = emptyBitmap
            canvas = Canvas(bitmap)
        }
        // Redraw so the view shows the cleared state.
        container.invalidate()
    }

}
