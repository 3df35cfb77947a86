/*
 * Value wrapper around an Android EGLSurface that compares and hashes by the wrapped surface
 * rather than by wrapper identity.
 */
package app.gl;

import android.opengl.EGLSurface;
import kotlin.jvm.internal.Intrinsics;

public final class EglSurface {

    public final EGLSurface nativeSurface;

    public EglSurface(EGLSurface nativeSurface) {
        this.nativeSurface = nativeSurface;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EglSurface)) return false;
        final EglSurface other = (EglSurface) o;
        if (!Intrinsics.areEqual(this.nativeSurface, other.nativeSurface)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Null surfaces hash to 0 and equal only each other, so a wrapper around null can still
        // serve as a set element or map key.
        result = result * 31 + (this.nativeSurface == null ? 0 : this.nativeSurface.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EglSurface(native=" + nativeSurface + ")";
    }

}
