/*
 * Exposes the GLES20 nearest and linear texture filter constants widened to float.
 */
package app.gl;

import android.opengl.GLES20;

public abstract class GlFilterModes {

    public final static float FILTER_NEAREST = GLES20.GL_NEAREST;
    public final static float FILTER_LINEAR = GLES20.GL_LINEAR;

}
