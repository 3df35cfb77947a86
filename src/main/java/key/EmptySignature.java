package key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** A key that has no signature data. */
public final class EmptySignature implements Key {
    /**
     * One shared instance serves every caller.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Adds no bytes, so the digest is left exactly as other keys wrote it.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
