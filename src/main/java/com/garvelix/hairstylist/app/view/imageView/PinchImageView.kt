/*
 * Shows an image that one finger pans and two fingers zoom, and, when drawing is enabled, lets one
 * finger paint strokes that are stamped into the drawing holder's bitmap in image space. The shown
 * transform is a fit matrix that makes the image cover the view, rebuilt from sizes in each
 * onDraw, followed by the user matrix that pan and pinch edit. getDisplayRect, the scroll checks
 * and the release logic all map the image through both. Touch handling keeps pinchMode across
 * events: a down starts a pan, a second pointer switches to scaling, and a one-finger move with
 * drawing enabled switches to drawing. On release a pinch settles through a MatrixAnimator back
 * into limits, while a stroke is stamped into the bitmap and its live path, drawn on top until
 * then, is cleared.
 */
package com.garvelix.hairstylist.app.view.imageView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt
import pinch.draw.ConfigHolder
import pinch.draw.DrawingHolder
import pinch.draw.MatrixAnimator
import pinchview.MatrixPool
import pinchview.PinchAnimator

open class PinchImageView(context: Context, attr: AttributeSet?) :
    AppCompatImageView(context, attr) {
    companion object {
        private const val PINCH_MODE_NONE = 0
        private const val PINCH_MODE_TRANS = 1
        private const val PINCH_MODE_SCALE = 2
        private const val PINCH_MODE_DRAW = 3

        /**
         * Moves of at most this distance from the last drawn point are ignored.
         */
        private const val TOUCH_TOLERANCE = 4f

        /**
         * A stroke starts only after the finger left the down point by more than this.
         */
        private const val MIN_MOVE_THRESHOLD = 20f
    }

    /**
     * The click listener.
     */
    var clickListener: View.OnClickListener? = null

    /**
     * The long click listener.
     */
    var longClickListener: View.OnLongClickListener? = null

    /**
     * The resolved foreground.
     */
    private var foreground: Bitmap? = null

    /**
     * The foreground paint.
     */
    private val foregroundPaint = Paint()

    /**
     * The matrix.
     */
    private val matrix = Matrix()

    /** The user matrix (pan and zoom), for the settle animation. */
    internal val userMatrix: Matrix get() = matrix

    /**
     * Holds the stroke state (path, cursor clipPath, bitmap, its canvas, paints, touch points,
     * dirty flag); it is assigned during property init, so it is still null while the superclass
     * constructor runs.
     */
    val drawingHolder = DrawingHolder(this)

    var gestureState: Int = 0

    private val enableDrawState = ConfigHolder(1, false, this)

    /**
     * When false, one-finger moves pan the image instead of drawing, and onDraw skips the drawing
     * overlay.
     */
    var enableDraw: Boolean by enableDrawState

    /**
     * The pinch mode.
     */
    var pinchMode: Int = 0

    /**
     * The last touch point.
     */
    private val lastTouch: PointF = PointF()

    /**
     * The pinch center.
     */
    private val pinchCenter: PointF = PointF()

    /**
     * The pinch scale.
     */
    private var pinchScale: Float = 0f

    /**
     * The matrix animator.
     */
    private var matrixAnimator: MatrixAnimator? = null

    /**
     * Another animation, cancelled together with the matrix animator.
     */
    var animator: PinchAnimator? = null

    /**
     * The gesture detector.
     */
    private val gestureDetector: GestureDetector

    /**
     * Property initializers above run before this block, so drawingHolder already exists when
     * setImageDrawable is repeated here.
     */
    init {
        gestureDetector = GestureDetector(
            context,
            GestureListener(this)
        )
        // Calls super directly because this class's setScaleType ignores requests; MATRIX is
        // needed so the imageMatrix assigned in onDraw takes effect.
        super.setScaleType(ImageView.ScaleType.MATRIX)
        // A source set in the layout arrived before the drawing holder existed, so size it now.
        if (drawable != null) {
            setImageDrawable(drawable)
        }
    }

    /**
     * Cancels both the settle animation and the other animator, then nulls them so later isRunning
     * checks see null.
     */
    fun cancelAnimations() {
        if (matrixAnimator != null) {
            matrixAnimator!!.cancel()
            matrixAnimator = null
        }
        if (animator != null) {
            animator!!.cancel()
            animator = null
        }
    }

    /**
     * Called after every pan step and pinch step changes the user matrix; the body is empty.
     */
    fun onTransformChanged() {
    }

    /**
     * Get the rectangle of the image after the matrix applied.
     */
    fun getDisplayRect(rect: RectF?): RectF {
        // Reuses and empties the caller's rect when given, otherwise allocates one; it stays empty
        // while the image is not ready.
        val result: RectF
        result = if (rect == null) {
            RectF()
        } else {
            rect.setEmpty()
            rect
        }
        // Maps the drawable's intrinsic bounds through the fit matrix and then the user matrix,
        // giving the image's on-screen rectangle.
        if (isImageReady) {
            val matrix = MatrixPool.obtain()
            fitImageMatrix(matrix)
            matrix.postConcat(this.matrix)
            result[0f, 0f, drawable.intrinsicWidth.toFloat()] =
                drawable.intrinsicHeight.toFloat()
            matrix.mapRect(result)
            MatrixPool.recycle(matrix)
        }
        return result
    }

    /**
     * For a rect spanning -100..1180 in a 1080-wide view, both directions report true; a rect
     * inside the view reports false.
     */
    final override fun canScrollHorizontally(direction: Int): Boolean {
        // 2 is PINCH_MODE_SCALE, so every direction counts as scrollable while a pinch is in
        // progress.
        if (pinchMode == 2) {
            return true
        }
        val rect = getDisplayRect(null)
        if (rect.isEmpty) {
            return false
        }
        return if (direction > 0) rect.right > width
        else rect.left < 0
    }

    final override fun canScrollVertically(direction: Int): Boolean {
        if (pinchMode == 2) {
            return true
        }
        val rect = getDisplayRect(null)
        if (rect.isEmpty) {
            return false
        }
        return if (direction > 0) rect.bottom > height
        else rect.top < 0
    }

    /**
     * Get the matrix to make the image fit the view.
     */
    private fun fitImageMatrix(matrix: Matrix): Matrix {
        // The matrix is reset first, so it stays identity when the image is not ready.
        matrix.reset()
        if (isImageReady) {
            val imageWidth = drawable.intrinsicWidth
            val imageHeight = drawable.intrinsicHeight
            val viewWidth = width
            val viewHeight = height
            val scale: Float
            var dx = 0f
            var dy = 0f
            // Compares aspect ratios by cross-multiplying; the image is scaled to cover the view,
            // overflowing on one axis and centered there. Example: a 2000×1000 image in a
            // 1000×1000 view takes the first branch, scale 1, dx = -500.
            if (imageWidth * viewHeight > viewWidth * imageHeight) {
                scale = viewHeight.toFloat() / imageHeight
                dx = (viewWidth - imageWidth * scale) * 0.5f
            } else {
                scale = viewWidth.toFloat() / imageWidth
                dy = (viewHeight - imageHeight * scale) * 0.5f
            }
            matrix.setScale(scale, scale)
            // The centering offset is rounded to whole pixels.
            matrix.postTranslate(Math.round(dx).toFloat(), Math.round(dy).toFloat())
        }
        return matrix
    }

    /**
     * Check if the image is ready.
     */
    val isImageReady: Boolean
        get() = (drawable != null && drawable.intrinsicWidth > 0
                && drawable.intrinsicHeight > 0 && width > 0 && height > 0)


    /**
     * Update the pinch center.
     */
    fun updatePinchCenter(
        sx1: Float, sy1: Float,
        sx2: Float, sy2: Float
    ) {
        // The scale read from the user matrix at pinch start, divided by the finger distance, so
        // later pinchScale × newDistance gives the new scale. Example: scale 2 at 200 px apart
        // gives 0.01, and 300 px apart then gives 3.
        val startScale = MatrixPool.getMatrixScale(matrix)[0]
        pinchScale = startScale / sqrt(
            ((sx1 - sx2) * (sx1 - sx2)
                    + (sy1 - sy2) * (sy1 - sy2)).toDouble()
        ).toFloat()
        val screenPinchCenter = floatArrayOf((sx1 + sx2) / 2, (sy1 + sy2) / 2)
        val imagePinchCenter = FloatArray(2)
        val m = matrix
        // Maps the fingers' midpoint back through the inverted user matrix, so pinchCenter is the
        // point before the user transform that lies under the fingers.
        if (m != null) {
            val imageInvertMatrix = MatrixPool.obtain()
            m.invert(imageInvertMatrix)
            imageInvertMatrix.mapPoints(imagePinchCenter, screenPinchCenter)
            MatrixPool.recycle(imageInvertMatrix)
        }
        pinchCenter[imagePinchCenter[0]] = imagePinchCenter[1]
    }

    /**
     * Translate the image by [dx] and [dy].
     */
    fun translateImage(dx: Float, dy: Float): Boolean {
        // Returns false without moving while the image is not ready.
        if (!isImageReady) {
            return false
        }
        val displayRectPool = MatrixPool.rectPool
        val displayRect = displayRectPool.obtain()
        getDisplayRect(displayRect)
        val viewWidth: Float = width.toFloat()
        val viewHeight: Float = height.toFloat()
        var tmpDx = dx
        var tmpDy = dy
        // Each axis is clamped so no gap opens at an image edge; an image narrower than the view
        // does not move on that axis. Example: left at -30 and dx = +50 would leave a 20 px gap,
        // so dx becomes 30 and the left edge stops at 0.
        if (displayRect.right - displayRect.left < viewWidth) {
            tmpDx = 0f
        } else if (displayRect.left + tmpDx > 0) {
            tmpDx = if (displayRect.left < 0) {
                -displayRect.left
            } else {
                0f
            }
        } else if (displayRect.right + tmpDx < viewWidth) {
            tmpDx = if (displayRect.right > viewWidth) {
                viewWidth - displayRect.right
            } else {
                0f
            }
        }
        // The vertical axis follows the same rules as the horizontal one, using top, bottom and
        // the view height.
        if (displayRect.bottom - displayRect.top < viewHeight) {
            tmpDy = 0f
        } else if (displayRect.top + tmpDy > 0) {
            tmpDy = if (displayRect.top < 0) {
                -displayRect.top
            } else {
                0f
            }
        } else if (displayRect.bottom + tmpDy < viewHeight) {
            tmpDy = if (displayRect.bottom > viewHeight) {
                viewHeight - displayRect.bottom
            } else {
                0f
            }
        }
        displayRectPool.recycle(displayRect)
        // The translation is applied even when both amounts are 0; the return value tells the
        // caller whether the image really moved.
        matrix.postTranslate(tmpDx, tmpDy)
        onTransformChanged()
        invalidate()
        return tmpDx != 0f || tmpDy != 0f
    }

    /**
     * Get the mask rectangle.
     */
    val mask: RectF?
        get() {
            // Always null here.
            return null
        }

    /**
     * Get the max scale.
     */
    open val maxScale: Float
        get() {
            // Upper limit for the total scale (fit times user) that ACTION_UP settles to;
            // subclasses can override it.
            return 10f
        }

    final override fun onDraw(canvas: Canvas) {
        // Rebuilds fit × user each frame so that view size changes are picked up, and hands the
        // result to the superclass as the image matrix.
        if (isImageReady) {
            val matrix: Matrix = MatrixPool.obtain()
            fitImageMatrix(matrix)
            matrix.postConcat(this.matrix)
            imageMatrix = matrix
            MatrixPool.recycle(matrix)
        }
        super.onDraw(canvas)
        val foreground = foreground
        // The foreground is drawn with the same image matrix, so it pans and zooms with the image;
        // a null or recycled bitmap is skipped.
        if (foreground != null && !foreground.isRecycled) {
            canvas.drawBitmap(foreground, imageMatrix, foregroundPaint)
        }
        if (enableDraw && drawingHolder.enabled) {
            with(drawingHolder) {
                canvas.save()
                // The stroke bitmap lives in image coordinates, so it is drawn under the image
                // matrix; the live path and cursor ring are in view coordinates and are drawn
                // after restore.
                canvas.setMatrix(container.imageMatrix)
                canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
                canvas.restore()
                canvas.drawPath(path, tracePaint)
                canvas.drawPath(clipPath, borderPaint)
            }
        }
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        // The superclass's result is ignored; this method always returns true.
        super.onTouchEvent(event)
        val action = event.action
        // ACTION_MASK removes the pointer index bits, so POINTER_DOWN and POINTER_UP match for any
        // finger.
        val action1 = action and MotionEvent.ACTION_MASK
        val last = lastTouch
        val h = drawingHolder
        // In this method imageMatrix means the user matrix, not ImageView's image matrix.
        val imageMatrix = matrix
        // Every path, also an early exit, still hands the event to the gesture detector.
        run<Unit> handling@{
            when (action1) {
                MotionEvent.ACTION_DOWN -> {
                    // A down that arrives while the settle animation runs is not recorded, so
                    // pinchMode and the last touch keep their earlier values.
                    if (matrixAnimator == null || !matrixAnimator!!.isRunning()) {
                        cancelAnimations()
                        pinchMode = PINCH_MODE_TRANS
                        last.set(event.x, event.y)
                        if (enableDraw) {
                            with(h) {
                                downX = event.x
                                downY = event.y
                            }
                        }
                    }
                }

                // A second finger throws away an unfinished stroke without stamping it, and the
                // gesture becomes a pinch.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    cancelAnimations()
                    if (h.dirty) {
                        h.path.reset()
                        h.clipPath.reset()
                        h.dirty = false
                    }
                    pinchMode = PINCH_MODE_SCALE
                    updatePinchCenter(
                        event.getX(0),
                        event.getY(0),
                        event.getX(1),
                        event.getY(1)
                    )
                }

                // pointerCount still includes the finger being lifted, so more than 2 means at
                // least two fingers remain.
                MotionEvent.ACTION_POINTER_UP -> if (pinchMode == PINCH_MODE_SCALE
                    && event.pointerCount > 2
                ) {
                    // Shifting by 8 gives the pointer index. When finger 0 or 1 lifts, the one
                    // that remains pairs with finger 2 and the pinch start is rebased; lifting any
                    // other finger changes nothing.
                    val pointerIndex = event.action shr 8
                    if (pointerIndex == 0 || pointerIndex == 1) {
                        val fX = event.getX(if (pointerIndex == 0) 1 else 0)
                        val fY = event.getY(if (pointerIndex == 0) 1 else 0)
                        val sX = event.getX(2)
                        val sY = event.getY(2)
                        updatePinchCenter(fX, fY, sX, sY)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moves are dropped while the settle animation runs, though the detector still
                    // receives them.
                    if (matrixAnimator != null && matrixAnimator!!.isRunning()) {
                        return@handling
                    }
                    // With drawing enabled, one finger always draws rather than pans.
                    if (event.pointerCount == 1 && enableDraw) {
                        pinchMode = PINCH_MODE_DRAW
                        val newTouchX = event.x
                        val newTouchY = event.y
                        val touchDX = abs(newTouchX - h.touchX)
                        val touchDY = abs(newTouchY - h.touchY)
                        // Moves within 4 px of the last drawn point on both axes are ignored.
                        if (touchDX > TOUCH_TOLERANCE || touchDY > TOUCH_TOLERANCE) {
                            val path = h.path
                            // A new stroke starts only after the finger moves more than 20 px from
                            // the down point on either axis; until then the event exits early, so
                            // small jitters at the start do not draw.
                            if (!h.dirty) {
                                val dx = abs(newTouchX - h.downX)
                                val dy = abs(newTouchY - h.downY)
                                if (dx > MIN_MOVE_THRESHOLD || dy > MIN_MOVE_THRESHOLD) {
                                    if (h.enabled) {
                                        path.reset()
                                        path.moveTo(newTouchX, newTouchY)
                                        h.touchX = newTouchX
                                        h.touchY = newTouchY
                                        h.dirty = true
                                    }
                                } else {
                                    return@handling
                                }
                            }

                            // Trace curves toward the midpoint, with the previous point as
                            // control, which smooths the stroke: from (100,100) to (110,104) it
                            // adds quadTo(100,100,105,102). Line rebuilds the path from the down
                            // point to the previous touch point; ACTION_UP extends it to the last
                            // point.
                            when (h.drawMode) {
                                DrawMode.Trace -> path.quadTo(
                                    h.touchX, h.touchY,
                                    (newTouchX + h.touchX) / 2, (newTouchY + h.touchY) / 2
                                )

                                DrawMode.Line -> {
                                    path.reset()
                                    path.moveTo(h.downX, h.downY)
                                    path.lineTo(h.touchX, h.touchY)
                                }

                                else -> {}
                            }

                            h.touchX = newTouchX
                            h.touchY = newTouchY
                            // The cursor ring is a circle of radius defaultWidth at the finger,
                            // drawn with borderPaint in onDraw.
                            h.clipPath.reset()
                            h.clipPath.addCircle(
                                h.touchX,
                                h.touchY,
                                h.defaultWidth.toFloat(),
                                Path.Direction.CW
                            )
                            h.container.invalidate()
                        }
                        return@handling
                    }
                    // Pans by the finger's change since the last event; translateImage clamps the
                    // move to the image edges.
                    if (pinchMode == PINCH_MODE_TRANS) {
                        val transX: Float = event.x - lastTouch.x
                        val transY: Float = event.y - lastTouch.y
                        translateImage(transX, transY)
                        lastTouch.set(event.x, event.y)
                    } else if (pinchMode == PINCH_MODE_SCALE && event.pointerCount > 1) {
                        val fX = event.getX(0)
                        val fY = event.getY(0)
                        val sX = event.getX(1)
                        val sY = event.getY(1)
                        val newPinch: Float = sqrt(
                            ((fX - sX) * (fX - sX)
                                    + (fY - sY) * (fY - sY)).toDouble()
                        )
                            .toFloat()
                        val newCenter = event.getX(0)
                        val newCenterY = event.getY(0)
                        // lastTouch now holds the current midpoint, and ACTION_UP scales about it.
                        lastTouch.set((newCenter + event.getX(1)) / 2, (newCenterY + event.getY(1)) / 2)
                        val center = pinchCenter
                        val scaleValue = pinchScale
                        if (isImageReady) {
                            val matrixAnimator: Matrix = MatrixPool.obtain()
                            // The matrix is rebuilt from scratch: scale about pinchCenter, then
                            // move that point under the current midpoint, so the spot first under
                            // the fingers follows them.
                            val internalScale = scaleValue * newPinch
                            matrixAnimator.postScale(internalScale, internalScale, center.x, center.y)
                            matrixAnimator.postTranslate(lastTouch.x - center.x, lastTouch.y - center.y)
                            imageMatrix.set(matrixAnimator)
                            MatrixPool.recycle(matrixAnimator)
                            onTransformChanged()
                            invalidate()
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Only a pinch settles on release; a pan leaves the matrix as it is.
                    if (pinchMode == PINCH_MODE_SCALE && isImageReady) {
                        val matrixAnimator: Matrix = MatrixPool.obtain()
                        fitImageMatrix(matrixAnimator)
                        matrixAnimator.postConcat(imageMatrix)
                        // The first value is the total scale (fit then user); the second is the
                        // user scale alone.
                        val fitImageScale = MatrixPool.getMatrixScale(matrixAnimator)[0]
                        val finalScale = MatrixPool.getMatrixScale(imageMatrix)[0]
                        val viewWidth: Float = width.toFloat()
                        val viewHeight: Float = height.toFloat()
                        val maxScale = maxScale
                        // A correction factor that caps the total at maxScale: a total of 15 with
                        // the limit 10 gives 10/15.
                        var scale = if (fitImageScale > maxScale) {
                            maxScale / fitImageScale
                        } else {
                            1f
                        }

                        // Keeps the user scale at least 1, so the image never ends smaller than
                        // the fit: a user scale of 0.6 gives 1/0.6 ≈ 1.67.
                        if (finalScale * scale < 1) {
                            scale = 1 / finalScale
                        }
                        val scaleChanged = scale != 1f
                        // Predicts where the image would land after the correction, to work out
                        // the edge fix.
                        val matrix = MatrixPool.copy(matrixAnimator)
                        matrix.postScale(scale, scale, lastTouch.x, lastTouch.y)
                        val drawableWidth: Float =
                            drawable.intrinsicWidth.toFloat()
                        val drawableHeight: Float =
                            drawable.intrinsicHeight.toFloat()
                        val rectPool = MatrixPool.rectPool
                        val displayRect = rectPool.obtain()
                        displayRect.set(0f, 0f, drawableWidth, drawableHeight)
                        matrix.mapRect(displayRect)
                        val dx1: Float
                        val dy1: Float
                        // If the predicted image is narrower than the view it is centered;
                        // otherwise an edge that has come inside the view is pulled back to the
                        // view edge.
                        if (displayRect.right - displayRect.left < viewWidth) {
                            dx1 = (viewWidth / 2 - (displayRect.left + displayRect.right) / 2)
                        } else {
                            if (displayRect.left > 0) {
                                dx1 = -displayRect.left
                            } else {
                                dx1 = if (displayRect.right < viewWidth)
                                    viewWidth - displayRect.right
                                else 0f
                            }
                        }

                        if (displayRect.bottom - displayRect.top < viewHeight) {
                            dy1 = (viewHeight / 2 - (displayRect.top + displayRect.bottom) / 2)
                        } else {
                            if (displayRect.top > 0) {
                                dy1 = -displayRect.top
                            } else {
                                dy1 = if (displayRect.bottom < viewHeight)
                                    viewHeight - displayRect.bottom
                                else 0f
                            }
                        }

                        // The animation starts only if the scale or position needs to change.
                        if (dx1 != 0f || dy1 != 0f || scaleChanged) {
                            val matrix = MatrixPool.copy(imageMatrix)
                            matrix.postScale(scale, scale, lastTouch.x, lastTouch.y)
                            matrix.postTranslate(dx1, dy1)

                            cancelAnimations()
                            // Animates the user matrix from its current value to user × scale ×
                            // translation.
                            this.matrixAnimator = MatrixAnimator(this, imageMatrix, matrix)
                            this.matrixAnimator!!.start()

                            MatrixPool.recycle(matrix)
                        }
                        rectPool.recycle(displayRect)
                        MatrixPool.recycle(matrix)
                        MatrixPool.recycle(matrixAnimator)
                    } else if (pinchMode == PINCH_MODE_DRAW && h.dirty) {
                        val path = h.path
                        // Extends the path to the last touch point, which also finishes a
                        // Line-mode stroke.
                        path.lineTo(h.touchX, h.touchY)
                        h.clipPath.reset()
                        h.canvas.save()
                        // The path is in view coordinates; the inverse image matrix maps it into
                        // the bitmap's image space. If the matrix cannot be inverted, the stroke
                        // is drawn unmapped.
                        val imageInvertMatrix: Matrix = Matrix()
                        if (h.container.imageMatrix
                                .invert(imageInvertMatrix)
                        ) {
                            h.canvas.setMatrix(imageInvertMatrix)
                        }
                        h.canvas.drawPath(path, h.tracePaint)

                        // Half the stroke width, rounded; it is the largest circle radius in the
                        // tapers. remainder is the length left at each end for the tapers (8 for
                        // width 4).
                        var width = (h.pathWidth / 2).roundToInt()
                        val remainder = width * width / 2f
                        val pm = PathMeasure(path, false)
                        h.fillPaint.strokeWidth = 0.0f

                        var dist = 0f
                        val pos = FloatArray(2)
                        var tempPhase = 1
                        // The start taper stamps circles of radius 1, 2, … up to width at
                        // distances 0, 1, 3, 6 (for width 4), and stops early on a short path.
                        while (tempPhase <= width && dist <= pm.length) {
                            pm.getPosTan(dist, pos, null)
                            h.canvas.drawCircle(pos[0], pos[1], tempPhase.toFloat(), h.fillPaint)
                            dist += tempPhase
                            if (tempPhase == width) break else tempPhase++
                        }

                        val seg = Path()
                        // The middle runs from remainder to length - remainder and is drawn at the
                        // full pathWidth. getSegment returns false when the path is shorter than 2
                        // × remainder, so no middle is drawn then.
                        if (pm.getSegment(remainder, pm.length - remainder, seg, true)) {
                            h.fillPaint.strokeWidth = h.pathWidth
                            h.canvas.drawPath(seg, h.fillPaint)
                        }

                        h.fillPaint.strokeWidth = 0.0f
                        // The end taper shrinks the radius from width down to 1. On a 100 px path
                        // with width 4 it stamps radius 4 at 92, 3 at 96 and 2 at 99, then stops
                        // past the end.
                        dist = max(dist, pm.length - remainder)
                        while (width > 0 && dist <= pm.length) {
                            pm.getPosTan(dist, pos, null)
                            h.canvas.drawCircle(pos[0], pos[1], width.toFloat(), h.fillPaint)
                            dist += width
                            width--
                        }

                        h.canvas.restore()

                        // Clears the live path and dirty flag so that onDraw shows only the
                        // stamped bitmap and the next move starts a fresh stroke.
                        path.reset()
                        h.container.invalidate()
                        h.dirty = false
                    }
                    // Every up or cancel ends the gesture, whatever mode it was in.
                    pinchMode = PINCH_MODE_NONE
                }
            }
        }
        // Each event, including early exits from the block above, reaches the gesture detector;
        // returning true keeps the following events of the gesture coming.
        gestureDetector.onTouchEvent(event)
        return true
    }


    fun setForeground(foreground: Bitmap?) {
        this.foreground = foreground
        invalidate()
    }

    fun setForegroundAlpha(alpha: Float) {
        // Maps 0..1 to 0..255, truncating: 0.5 gives 127.
        foregroundPaint.alpha = (255 * alpha).toInt()
        invalidate()
    }

    /**
     * Ignores every request, so the scale type stays MATRIX.
     */
    override fun setScaleType(scaleType: ImageView.ScaleType) {
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Called by the parent constructor before the holder is created; init repeats the call.
        if (drawingHolder == null) {
            return
        }
        // Uses the drawable's intrinsic size when its width is positive, otherwise the view's
        // current size, which is 0 before layout. Example: an 800×600 bitmap calls init(800, 600).
        val (first, second) = drawable?.takeIf { it.intrinsicWidth > 0 }
            ?.let { it.intrinsicWidth to it.intrinsicHeight }
            ?: (width to height)
        with(drawingHolder) {
            init(first, second)
            // Any new image, or none, turns the drawing holder on again.
            enabled = true
        }
    }

    /**
     * The listener is only stored in clickListener and is not passed to the superclass.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        this.clickListener = l
    }

    /**
     * The listener is only stored in longClickListener and is not passed to the superclass.
     */
    override fun setOnLongClickListener(l: View.OnLongClickListener?) {
        this.longClickListener = l
    }
}
