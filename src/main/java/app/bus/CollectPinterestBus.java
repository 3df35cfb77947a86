/*
 * Immutable event carrying a string id and a collect flag, compared by value: equals checks both
 * fields, and Intrinsics.areEqual lets a null id match only another null.
 */
package app.bus;

import kotlin.jvm.internal.Intrinsics;

public final class CollectPinterestBus {

    public final String id;
    public final boolean collect;

    public CollectPinterestBus(String id, boolean collect) {
        this.id = id;
        this.collect = collect;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CollectPinterestBus)) return false;
        final CollectPinterestBus other = (CollectPinterestBus) o;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (this.collect != other.collect) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // id.hashCode() is called here without a null check, so hashing needs a non-null id even
        // though equals accepts null.
        result = result * 31 + id.hashCode();
        result = result * 31 + (this.collect ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CollectPinterestBus(id=" + id + ", collect=" + collect + ")";
    }

}
