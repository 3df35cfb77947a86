package com.hbzhou.open.flowcamera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the FlowCamera library's camera view (not served; a camera is a device): a plain
 * view in the photo screens' layouts.
 */
public class FlowCameraView extends FrameLayout {
    public FlowCameraView(Context context) {
        super(context);
    }

    public FlowCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
