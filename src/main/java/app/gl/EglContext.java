/*
 * Value wrapper for an Android EGLContext, so contexts can be compared and stored in hash
 * collections through the wrapped object's equals and hashCode.
 */
package app.gl;

import android.opengl.EGLContext;
import kotlin.jvm.internal.Intrinsics;

public final class EglContext {

    public final EGLContext nativeContext;

    public EglContext(EGLContext nativeContext) {
        this.nativeContext = nativeContext;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EglContext)) return false;
        final EglContext other = (EglContext) o;
        if (!Intrinsics.areEqual(this.nativeContext, other.nativeContext)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null context is permitted. It hashes to 0 and, through areEqual, equals only another
        // wrapper around null.
        result = result * 31 + (this.nativeContext == null ? 0 : this.nativeContext.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EglContext(native=" + nativeContext + ")";
    }

}
