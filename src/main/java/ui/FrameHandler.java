package ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Main-thread handler of an animated view: message 0x01 redraws the view (one animation frame),
 * and runnables the view posts to itself run on the main thread.
 */
public final class FrameHandler extends Handler {
    public static final int MSG_REDRAW = 0x01;

    public final View view;
    /** Which animated view this serves (2: the detail pages' scan frame); kept for log and debugging. */
    public final int kind;

    public FrameHandler(View view, int kind) {
        // Bound to the main looper, so invalidate() runs on the UI thread whichever thread sends
        // MSG_REDRAW.
        super(Looper.getMainLooper());
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what code is ignored.
        if (msg.what == MSG_REDRAW) {
            view.invalidate();
        }
    }
}
