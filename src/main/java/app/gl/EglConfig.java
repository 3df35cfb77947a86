/*
 * Value wrapper around an Android EGLConfig. Equality and hashing delegate to the wrapped object,
 * and a null config is allowed: it matches only another null wrapper and hashes to 0.
 */
package app.gl;

import android.opengl.EGLConfig;
import kotlin.jvm.internal.Intrinsics;

public final class EglConfig {

    public final EGLConfig nativeConfig;

    public EglConfig(EGLConfig nativeConfig) {
        this.nativeConfig = nativeConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EglConfig)) return false;
        final EglConfig other = (EglConfig) o;
        if (!Intrinsics.areEqual(this.nativeConfig, other.nativeConfig)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.nativeConfig == null ? 0 : this.nativeConfig.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the wrapped config's own toString, or "null" when it is absent.
        return "EglConfig(native=" + nativeConfig + ")";
    }

}
