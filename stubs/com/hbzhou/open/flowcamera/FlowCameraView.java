package com.hbzhou.open.flowcamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the FlowCamera library's camera view (not served; a camera is a device): its
 * "preview" is a fixed scene, a face-like oval on a plain wall, which a shot draws into the photo.
 */
public class FlowCameraView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FlowCameraView(Context context) {
        this(context, null);
    }

    public FlowCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = canvas.getWidth(), h = canvas.getHeight();
        canvas.drawColor(Color.rgb(70, 80, 96));
        paint.setColor(Color.rgb(60, 40, 30));
        canvas.drawOval(w * 0.22f, h * 0.12f, w * 0.78f, h * 0.62f, paint);
        paint.setColor(Color.rgb(236, 196, 164));
        canvas.drawOval(w * 0.28f, h * 0.2f, w * 0.72f, h * 0.7f, paint);
        paint.setColor(Color.rgb(40, 30, 30));
        canvas.drawCircle(w * 0.41f, h * 0.4f, w * 0.03f, paint);
        canvas.drawCircle(w * 0.59f, h * 0.4f, w * 0.03f, paint);
    }
}
