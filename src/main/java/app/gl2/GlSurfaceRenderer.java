/*
 * Holds what a GL component draws with: a drawer, a program object, an optional frame listener and
 * a shared logger.
 */
package app.gl2;

import gldraw.GlDrawer;
import glframe.GlFrameListener;
import logging.Logger2;

public final class GlSurfaceRenderer implements GlComponent {

    public static final Logger2 LOG = new Logger2(GlSurfaceRenderer.class.getSimpleName());
    public GlDrawer drawer;
    public com.otaliastudios.opengl.program.b_2 program = null;
    public GlFrameListener listener = null;
}
