package icon;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Base of the app's vector-like icon drawables: a subclass draws its shape with [paint], a filled,
 * anti-aliased white paint whose alpha and colour filter follow the drawable's.
 */
public abstract class BaseIconDrawable extends Drawable {
    /**
     * Subclasses draw with this paint, so alpha, colour and filter changes reach their shape.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseIconDrawable() {
        paint.setStyle(Paint.Style.FILL);
        // White by default, so a colour filter or setColor gives the final tint.
        paint.setColor(0xFFFFFFFF);
    }

    /** Sets the icon colour (ARGB). */
    public void setColor(int color) {
        // The colour carries its own alpha, so this replaces any value set by setAlpha.
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent, because alpha and the shape leave pixels partly covered.
        return PixelFormat.TRANSLUCENT;
    }
}
