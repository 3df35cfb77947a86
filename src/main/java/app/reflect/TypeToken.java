/*
 * Wraps a reflective Type in Gson's canonical form, so two tokens compare and hash by the
 * structure of their types rather than by instance.
 */
package app.reflect;

import java.lang.reflect.Type;

public final class TypeToken {
    public final Type type;
    public final Class rawType;
    public final int hash;

    public TypeToken(Type type) {
        // Calling getClass throws a NullPointerException for a null type before canonicalizing.
        type.getClass();
        type = com.google.gson.internal.$Gson$Types.canonicalize(type);
        this.type = type;
        this.rawType = com.google.gson.internal.$Gson$Types.getRawType(type);
        // The hash is computed once from the canonical type, which keeps it consistent with
        // equals.
        this.hash = this.type.hashCode();
    }

    public final boolean equals(Object other) {
        return other instanceof TypeToken && com.google.gson.internal.$Gson$Types.equals(this.type, ((TypeToken) other).type);
    }

    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        return com.google.gson.internal.$Gson$Types.typeToString(this.type);
    }
}
