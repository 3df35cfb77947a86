/*
 * Immutable progress event for an upload identified by path, with an optional video flag and
 * bitmap. Equality covers all four fields, so two updates that differ only in progress are
 * distinct events.
 */
package app.bus;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class UploadProgressWorkBus {

    public final int progress;
    public final String path;
    public final boolean isVideo;
    public final Bitmap bitmap;

    /**
     * Shorthand for a non-video update with no bitmap.
     */
    public UploadProgressWorkBus(int progress, String path) {
        this(progress, path, false, null);
    }

    public UploadProgressWorkBus(int progress, String path, boolean isVideo, Bitmap bitmap) {
        this.progress = progress;
        this.path = path;
        this.isVideo = isVideo;
        this.bitmap = bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UploadProgressWorkBus)) return false;
        final UploadProgressWorkBus other = (UploadProgressWorkBus) o;
        if (this.progress != other.progress) return false;
        if (!Intrinsics.areEqual(this.path, other.path)) return false;
        if (this.isVideo != other.isVideo) return false;
        // The bitmap is compared through its own equals, with null matching only null.
        if (!Intrinsics.areEqual(this.bitmap, other.bitmap)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Integer.hashCode(this.progress);
        // path is dereferenced here without a null check, so hashing needs a non-null path. bitmap
        // is the only field allowed to be null here, and then it adds 0.
        result = result * 31 + this.path.hashCode();
        result = result * 31 + (this.isVideo ? 1 : 0);
        result = result * 31 + (this.bitmap == null ? 0 : this.bitmap.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UploadProgressWorkBus(progress=" + progress + ", path=" + path + ", isVideo=" + isVideo + ", bitmap=" + bitmap + ")";
    }

}
