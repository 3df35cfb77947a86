/*
 * Draws a dimmed overlay with a rounded transparent frame cut out of it and outlined in white. The
 * frame grows from its bottom-right corner toward the top-left and then gains four corner
 * brackets. onSizeChanged sets the overlay rectangle and the frame's start and target in
 * coordinates centred on the view. setCenterInitialize turns drawing on and posts run through the
 * handler, and each run step moves the frame's top-left and reposts itself until it passes the
 * target. onDraw rebuilds the frame path from frameRect on every draw, so each step shows up when
 * the view is redrawn.
 */
package com.garvelix.hairstylist.app.view.imageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import sdk.bridge.ViewExtKt;

import ui.FrameHandler;

import shape.PathBuilder;

public class RectFrameView extends View implements Runnable {

    public final FrameHandler handler = new FrameHandler(this, 2);
    public Path outerPath = new Path(); // 外部区域（阴影）
    public Path innerPath = new Path(); // 内部区域（透明框）
    public Path topLeftPath;
    public Path topRightPath;
    public Path bottomRightPath;
    public Path bottomLeftPath;
    /**
     * getContext already works here, because field initializers run after the View constructor has
     * stored the context.
     */
    public float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0F, getContext().getResources().getDisplayMetrics());

    public float frameWidth;
    public float frameHeight;

    public int cornerLength;


    public RectF frameRect = new RectF();
    public int cornerOffset; // 向外偏移量
    public int cornerArmLength; // 粗线向内长度
    /**
     * Added to the frame top both at the start and after the snap, so the final top sits this far
     * below frameTop.
     */
    public int topOffset;

    public float frameScale = 2f / 3f;
    /**
     * Target top-left of the frame in centred coordinates; run stops as soon as frameRect passes
     * either value.
     */
    public float frameLeft;
    public float frameTop = 0;
    public float viewWidth;
    public float viewHeight;
    /**
     * run multiplies this by 1.2 on each step that continues, and nothing in this class sets it
     * back.
     */
    public float moveStep = 10f;
    public boolean drawing = false;
    public boolean showCorners = false;
    public int bottomDrawState;

    public RectFrameView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // With its own software layer, the CLEAR mode in onDraw erases only this view's pixels, so
        // the frame shows what lies behind the view.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        cornerLength = ViewExtKt.dp(10f);
        cornerOffset = ViewExtKt.dp(5f);
        cornerArmLength = ViewExtKt.dp(20f);
        topOffset = ViewExtKt.dp(9f);
        topLeftPath = new Path();
        topRightPath = new Path();
        bottomLeftPath = new Path();
        bottomRightPath = new Path();
    }


    public PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int strokeColor = Color.WHITE;

    /**
     * Each corner is a closed L-shaped bracket outside the frame. For the top-left corner at (L,
     * T), with a 5 dp offset and 20 dp arms, the points are (L-5, T-5), (L+20, T-5), (L+20, T),
     * (L, T), (L, T+20) and (L-5, T+20). The other three corners mirror it. Only the end of run
     * calls this.
     */
    public final void buildCornerPaths() {
        PathBuilder builder = new PathBuilder(18);
        builder.moveTo(
                frameRect.left - cornerOffset,
                frameRect.top - cornerOffset,
                cornerLength,
                cornerLength
        );
        builder.lineTo(frameRect.left + cornerArmLength, frameRect.top - cornerOffset, 0.0F, 0.0F);
        builder.lineTo(frameRect.left + cornerArmLength, frameRect.top, 0.0F, 0.0F);
        builder.lineTo(frameRect.left, frameRect.top, cornerLength, cornerLength);
        builder.lineTo(frameRect.left, frameRect.top + cornerArmLength, 0.0F, 0.0F);
        builder.lineTo(frameRect.left - cornerOffset, frameRect.top + cornerArmLength, 0.0F, 0.0F);
        builder.close();
        topLeftPath = builder.build();

        builder = new PathBuilder(18);
        builder.moveTo(
                frameRect.right + cornerOffset,
                frameRect.top - cornerOffset,
                cornerLength,
                cornerLength
        );
        builder.lineTo(frameRect.right - cornerArmLength, frameRect.top - cornerOffset, 0.0F, 0.0F);
        builder.lineTo(frameRect.right - cornerArmLength, frameRect.top, 0.0F, 0.0F);
        builder.lineTo(frameRect.right, frameRect.top, cornerLength, cornerLength);
        builder.lineTo(frameRect.right, frameRect.top + cornerArmLength, 0.0F, 0.0F);
        builder.lineTo(frameRect.right + cornerOffset, frameRect.top + cornerArmLength, 0.0F, 0.0F);
        builder.close();
        topRightPath = builder.build();

        builder = new PathBuilder(18);
        builder.moveTo(
                frameRect.right + cornerOffset,
                frameRect.bottom + cornerOffset,
                cornerLength,
                cornerLength
        );
        builder.lineTo(frameRect.right - cornerArmLength, frameRect.bottom + cornerOffset, 0.0F, 0.0F);
        builder.lineTo(frameRect.right - cornerArmLength, frameRect.bottom, 0.0F, 0.0F);
        builder.lineTo(frameRect.right, frameRect.bottom, cornerLength, cornerLength);
        builder.lineTo(frameRect.right, frameRect.bottom - cornerArmLength, 0.0F, 0.0F);
        builder.lineTo(frameRect.right + cornerOffset, frameRect.bottom - cornerArmLength, 0.0F, 0.0F);
        builder.close();
        bottomRightPath = builder.build();

        builder = new PathBuilder(18);
        builder.moveTo(
                frameRect.left - cornerOffset,
                frameRect.bottom + cornerOffset,
                cornerLength,
                cornerLength
        );
        builder.lineTo(frameRect.left + cornerArmLength, frameRect.bottom + cornerOffset, 0.0F, 0.0F);
        builder.lineTo(frameRect.left + cornerArmLength, frameRect.bottom, 0.0F, 0.0F);
        builder.lineTo(frameRect.left, frameRect.bottom, cornerLength, cornerLength);
        builder.lineTo(frameRect.left, frameRect.bottom - cornerArmLength, 0.0F, 0.0F);
        builder.lineTo(frameRect.left - cornerOffset, frameRect.bottom - cornerArmLength, 0.0F, 0.0F);
        builder.close();
        bottomLeftPath = builder.build();
    }

    public float getFrameHeight() {
        return frameHeight;
    }

    public float getFrameWidth() {
        return frameWidth;
    }

    public float getFrameScale() {
        return frameScale;
    }

    /**
     * Returns view coordinates, not centred ones. Both values come out as 25 dp, since the frame
     * is the view less 50 dp, and frameRect and topOffset are ignored.
     */
    public PointF getFramePosition() {
        float fh = (viewHeight - frameHeight) / 2;
        float fw = (viewWidth - frameWidth) / 2;
        return new PointF(fw, fh);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawing) {
            return;
        }
        // Every path uses coordinates centred on the view.
        canvas.translate(viewWidth / 2, viewHeight / 2);
        paint.setColor(Color.parseColor("#333333"));
        paint.setAlpha(170);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(outerPath, paint);

        // 生成透明框路径
        PathBuilder builder = new PathBuilder(18);
        float radius = cornerLength;
        builder.moveTo(frameRect.left, frameRect.top, radius, radius);
        builder.lineTo(frameRect.right, frameRect.top, radius, radius);
        builder.lineTo(frameRect.right, frameRect.bottom, radius, radius);
        builder.lineTo(frameRect.left, frameRect.bottom, radius, radius);
        builder.close();
        innerPath = builder.build();
        // 透明框
        paint.setXfermode(clearMode);
        canvas.drawPath(innerPath, paint);
        paint.setXfermode(null);
        // 框线
        paint.setColor(strokeColor);
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(innerPath, paint);
        // 四个角
        if (showCorners) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(topLeftPath, paint);
            canvas.drawPath(topRightPath, paint);
            canvas.drawPath(bottomLeftPath, paint);
            canvas.drawPath(bottomRightPath, paint);
        }
        // For bottomDrawState 3, the dim rectangle is drawn again over everything at alpha 127.
        // The style carries over: FILL if corners were just drawn, otherwise STROKE, which only
        // outlines outerPath.
        if (3 == bottomDrawState) {
            paint.setColor(Color.parseColor("#333333"));
            paint.setAlpha(127);
            canvas.drawPath(outerPath, paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        int padding = ViewExtKt.dp(25f);
        // Example: w 1080 px at density 3 gives 1080 - 75 - 75 = 930.
        frameWidth = w - padding - padding;
        frameHeight = h - padding - padding;
        // 外部路径
        outerPath.addRect(-w / 2, -h / 2, w / 2, h / 2, Path.Direction.CW);
        frameLeft = -frameWidth / 2;
        frameTop = -frameHeight / 2;
        // frame起点（右下点）
        frameRect.left = (int) frameWidth / 2;
        frameRect.top = (int) frameHeight / 2 + topOffset;
        frameRect.right = (int) frameWidth / 2;
        frameRect.bottom = (int) frameHeight / 2;
    }

    @Override
    public final void run() {
        // Right and bottom stay fixed, so the frame grows toward the top-left.
        frameRect.left -= moveStep;
        frameRect.top -= moveStep;
        // With frameWidth 930 and a first step of 10, the left edge has covered 50 * (1.2^n - 1)
        // px after n steps: 874 after 16 and 1059 after 17. It therefore stops on step 17 unless
        // the top passes first.
        if (!(frameLeft > frameRect.left) && !(frameTop > frameRect.top)) {
            // 加速移动
            moveStep *= 1.2;
            showCorners = false;
            handler.sendEmptyMessage(0x01);
            handler.postDelayed(this, 16);
        } else {
            // 停止移动
            frameRect.left = (int) frameLeft;
            frameRect.top = (int) frameTop;
            frameRect.top += topOffset;
            buildCornerPaths();
            showCorners = true;
            handler.sendEmptyMessage(0x01);
        }
    }

    /** Shows the frame and starts its move from the bottom-right corner to the centre. */
    public void setCenterInitialize(boolean start) {
        // With false, onDraw skips all drawing; steps already posted to the handler stay queued.
        drawing = start;
        if (start) {
            handler.post(this);
        }
        invalidate();
    }

    public void setBottomDrawState(int bottomDrawState) {
        this.bottomDrawState = bottomDrawState;
        invalidate();
    }
}
