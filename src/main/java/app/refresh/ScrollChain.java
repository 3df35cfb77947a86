/*
 * Decides whether a child view can still scroll up or down, either by asking a parent chain or by
 * calling ViewScrollUtils with its own start point. Only the upward check also passes the enabled
 * flag.
 */
package app.refresh;

import android.graphics.PointF;
import android.view.View;

import scrollutil.ViewScrollUtils;

public final class ScrollChain {
    public boolean enabled = true;
    // when set, all checks are delegated to this chain
    public ScrollChain parent;
    public PointF startPoint;

    public final boolean canChildScrollUp(View view) { return parent != null? parent.canChildScrollUp(view) : ViewScrollUtils.canChildScrollUp(view, startPoint, enabled); }

    public final boolean canChildScrollDown(View view) { return parent != null? parent.canChildScrollDown(view) : ViewScrollUtils.canChildScrollDown(view, startPoint); }
}
