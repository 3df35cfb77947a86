/*
 * Draws a downward arrow with the inherited paint: a stem from the top edge into a chevron head
 * whose tip sits at the bottom centre. The path is kept between draws and rebuilt only when the
 * bounds size changes. On a first draw with 0×0 bounds the cache already matches, so an empty path
 * is drawn.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import icon.BaseIconDrawable;

public final class HomeIconDrawable extends BaseIconDrawable {
    public int cachedHeight = 0;
    public final Path cachedPath = new Path();
    public int cachedWidth = 0;

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The path is only rebuilt when the bounds change
        if (cachedWidth != width || cachedHeight != height) {
            // Integer division: width 225 gives a stem of 30, and width 100 gives 13.
            int stemWidth = (width * 30) / 225;
            cachedPath.reset();
            float stemSize = stemWidth;
            // 0.70710677 is cos 45°, so diagonal is the horizontal and vertical offset of a
            // 45-degree edge one stem thick.
            float diagonal = 0.70710677f * stemSize;
            float centerX = (width / 2.0f);
            float rightTipY = (height / 2.0f);
            this.cachedPath.moveTo(centerX, height);
            float leftTipY = (height / 2.0f);
            this.cachedPath.lineTo(0.0f, leftTipY);
            float shoulderY = leftTipY - diagonal;
            this.cachedPath.lineTo(diagonal, shoulderY);
            float stemLeft = centerX - (stemSize / 2.0f);
            // The stem meets the inner edges of the head here. For 225×225 bounds: 225 − 30/0.7071
            // − 15 ≈ 167.57.
            float stemBottom = (height - (stemSize / 0.70710677f)) - (stemWidth / 2.0f);
            this.cachedPath.lineTo(stemLeft, stemBottom);
            this.cachedPath.lineTo(stemLeft, 0.0f);
            float stemRight = centerX + (stemWidth / 2.0f);
            this.cachedPath.lineTo(stemRight, 0.0f);
            this.cachedPath.lineTo(stemRight, stemBottom);
            this.cachedPath.lineTo((width - diagonal), shoulderY);
            this.cachedPath.lineTo(width, rightTipY);
            this.cachedPath.close();
            this.cachedWidth = width;
            this.cachedHeight = height;
        }
        canvas.drawPath(this.cachedPath, paint);
    }
}
