/*
 * Wraps an Android EGLDisplay as a value object whose equals, hashCode and toString all defer to
 * the wrapped display.
 */
package app.gl;

import android.opengl.EGLDisplay;
import kotlin.jvm.internal.Intrinsics;

public final class EglDisplay {

    public final EGLDisplay nativeDisplay;

    public EglDisplay(EGLDisplay nativeDisplay) {
        this.nativeDisplay = nativeDisplay;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EglDisplay)) return false;
        final EglDisplay other = (EglDisplay) o;
        // areEqual returns true when both displays are null and otherwise calls the wrapped
        // display's equals, so a null display is valid.
        if (!Intrinsics.areEqual(this.nativeDisplay, other.nativeDisplay)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.nativeDisplay == null ? 0 : this.nativeDisplay.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EglDisplay(native=" + nativeDisplay + ")";
    }

}
