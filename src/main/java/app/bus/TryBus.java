/*
 * Immutable event pairing two optional Long ids, either of which may be null, and compared by
 * value.
 */
package app.bus;

import kotlin.jvm.internal.Intrinsics;

public final class TryBus {

    public final Long styleId;

    public final Long colorId;

    public TryBus(Long styleId, Long colorId) {
        this.styleId = styleId;
        this.colorId = colorId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TryBus)) return false;
        final TryBus other = (TryBus) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls Long.equals, so boxed
        // values compare by number, not by identity.
        if (!Intrinsics.areEqual(this.styleId, other.styleId)) return false;
        if (!Intrinsics.areEqual(this.colorId, other.colorId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null field contributes 0, so TryBus(null, null) hashes to 0.
        result = result * 31 + (this.styleId == null ? 0 : this.styleId.hashCode());
        result = result * 31 + (this.colorId == null ? 0 : this.colorId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TryBus(styleId=" + styleId + ", colorId=" + colorId + ")";
    }

}
