package key;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A {@link Key} backed by an object.
 *
 * <p>The object's {@link Object#toString()} feeds the digest, and its {@link Object#equals(Object)}
 * and {@link Object#hashCode()} back those of this key.
 */
public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the toString text reaches the disk digest, so equal objects with different text get
        // different disk keys.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            // Keys are equal only when the wrapped objects are equal.
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Delegates like equals, so equal keys always share a hash.
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
