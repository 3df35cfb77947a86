/*
 * Holds a raw byte buffer with its dimensions and stride layout, and checks at construction that
 * the buffer has at least one byte per pixel.
 */
package app.image;

import android.graphics.Rect;

public final class ImageFrame {

    public final byte[] data;

    public final int width;
    public final int height;

    public final int rowStride;
    public final int pixelStride;

    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public Rect cropRect;

    public ImageFrame(byte[] data, int width, int height, int rowStride, int pixelStride) {
        this.data = data;

        this.width = width;
        this.height = height;

        this.rowStride = rowStride;
        this.pixelStride = pixelStride;

        // Example: 4x3 needs 12 bytes, so a 10-byte array throws. The strides play no part in this
        // check.
        if (width * height > data.length) {
            throw new IllegalArgumentException("Image data does not match the resolution. "
                    + width + "x" + height + " > " + data.length);
        }
    }

}
