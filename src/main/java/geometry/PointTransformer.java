/*
 * Contract for keying rectangles with an order value and mapping points.
 */
package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public interface PointTransformer {

    Object createKey(RectF rect, int order);

    PointF mapPoint(PointF point);
}
