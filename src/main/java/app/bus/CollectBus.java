/*
 * Immutable event pairing a numeric id with a collect flag. Two instances are equal exactly when
 * both fields match, and hashCode folds in the same fields, so equal events hash alike.
 */
package app.bus;

public final class CollectBus {

    public final long id;
    public final boolean collect;

    public CollectBus(long id, boolean collect) {
        this.id = id;
        this.collect = collect;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CollectBus)) return false;
        final CollectBus other = (CollectBus) o;
        if (this.id != other.id)
            return false;
        if (this.collect != other.collect) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Example: id 5 with collect true gives 0*31+5 = 5, then 5*31+1 = 156.
        result = result * 31 + Long.hashCode(this.id);
        result = result * 31 + (this.collect ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CollectBus(id=" + id + ", collect=" + collect + ")";
    }


}
