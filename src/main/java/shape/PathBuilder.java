package shape;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a closed polygon whose vertices may be rounded: each point carries the radii (rx, ry) of
 * the corner drawn at it; 0 gives a sharp corner. A radius is cut to half of each adjacent edge.
 */
public final class PathBuilder {
    private final List<float[]> points;

    /** [capacity]: the expected number of values (4 per point) */
    public PathBuilder(int capacity) {
        // Four values per point, so capacity 16 gives room for 4 points, and never less than 1.
        points = new ArrayList<>(Math.max(1, capacity / 4));
    }

    public PathBuilder moveTo(float x, float y, float rx, float ry) {
        // A move starts a new outline and drops earlier points.
        points.clear();
        points.add(new float[]{x, y, rx, ry});
        return this;
    }

    public PathBuilder lineTo(float x, float y, float rx, float ry) {
        points.add(new float[]{x, y, rx, ry});
        return this;
    }

    /** Ends the outline; the last point joins the first when the path is built. */
    public PathBuilder close() {
        // Does nothing: build always closes the outline.
        return this;
    }

    /** The closed path through the points with their corners rounded. */
    public Path build() {
        Path path = new Path();
        int n = points.size();
        if (n == 0) {
            return path;
        }
        // With fewer than 3 points the radii are ignored and the lines stay straight.
        if (n < 3) {
            path.moveTo(points.get(0)[0], points.get(0)[1]);
            for (int i = 1; i < n; i++) {
                path.lineTo(points.get(i)[0], points.get(i)[1]);
            }
            path.close();
            return path;
        }
        for (int i = 0; i < n; i++) {
            // Indices wrap, so the first point's corner joins the last edge to the first edge.
            float[] prev = points.get((i + n - 1) % n);
            float[] cur = points.get(i);
            float[] next = points.get((i + 1) % n);
            // The corner runs from a point on the edge back to prev to a point on the edge on to
            // next, with cur as the control point.
            PointF in = toward(cur, prev, cur[2], cur[3]);
            PointF out = toward(cur, next, cur[2], cur[3]);
            if (i == 0) {
                path.moveTo(in.x, in.y);
            } else {
                path.lineTo(in.x, in.y);
            }
            // A sharp corner gives in == out == cur, so no curve is drawn.
            if (in.x != out.x || in.y != out.y) {
                path.quadTo(cur[0], cur[1], out.x, out.y);
            }
        }
        path.close();
        return path;
    }

    /** The point on the edge from [from] to [to] at the corner radius from [from] (at most half the edge). */
    private static PointF toward(float[] from, float[] to, float rx, float ry) {
        float dx = to[0] - from[0];
        float dy = to[1] - from[1];
        float length = (float) Math.hypot(dx, dy);
        // A zero-length edge or no radius keeps the corner at the vertex. Past this check dx or dy
        // is non-zero, so the division below is defined.
        if (length == 0f || (rx <= 0f && ry <= 0f)) {
            return new PointF(from[0], from[1]);
        }
        // the radius along this edge: rx for horizontal travel, ry for vertical, mixed for slanted
        float radius = (Math.abs(dx) * rx + Math.abs(dy) * ry) / (Math.abs(dx) + Math.abs(dy));
        // Capped at half the edge so the corners at the two ends never overlap.
        float t = Math.min(radius, length / 2f) / length;
        return new PointF(from[0] + dx * t, from[1] + dy * t);
    }
}
