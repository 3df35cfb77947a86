/*
 * Pairs a bounding rectangle with an integer order and sorts such pairs so that higher orders come
 * first. A static helper grows a rectangle to take in a point.
 */
package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public final class RectSortKey implements Comparable {
    public final RectF bounds;
    public final int order;

    public RectSortKey(RectF bounds, int order) {
        this.bounds = bounds;
        this.order = order;
    }

    /**
     * Widens each edge only as far as the point needs: a rect of (0,0,10,10) and a point (15,-5)
     * give (0,-5,15,10).
     */
    public static void unionPoint(RectF rect, PointF point) {
        rect.left = Math.min(rect.left, point.x);
        rect.top = Math.min(rect.top, point.y);
        rect.right = Math.max(rect.right, point.x);
        rect.bottom = Math.max(rect.bottom, point.y);
    }

    // Sorts by descending order value.
    @Override
    public int compareTo(Object o) {
        RectSortKey other = (RectSortKey) o;
        // Casting throws ClassCastException for any other type; negating Integer.compareTo puts
        // order 5 before order 2.
        return -Integer.valueOf(this.order).compareTo(Integer.valueOf(other.order));
    }
}
