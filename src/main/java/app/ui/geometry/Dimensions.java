/*
 * Abstract holder for integer width and height plus a float ratio.
 */
package app.ui.geometry;

public abstract class Dimensions {
    public int width, height;
    public float ratio;
}
