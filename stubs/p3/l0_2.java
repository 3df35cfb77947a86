// Stand-in for AgentWeb (com.just.agentweb, not served), under the shrunk names WebActivity uses:
// the thin bar at the top of the web view that shows the page's load progress.
package p3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class l0_2 extends View implements m_2 {
    /** The progress in percent, 0 to 100. */
    public float g;
    private final Paint paint = new Paint();

    public l0_2(Context context, int color) {
        super(context);
        paint.setColor(color);
    }

    @Override
    public void a(boolean finished) {
        setVisibility(finished ? View.GONE : View.VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * Math.min(g, 100f) / 100f, getHeight(), paint);
    }
}
