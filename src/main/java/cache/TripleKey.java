/*
 * Combines two CharEntry values and one PatternEntry into a single key whose equality and hash
 * take all three parts, with null allowed in any slot.
 */
package cache;

import pattern.CharEntry;
import pattern.PatternEntry;

import java.util.Objects;

public final class TripleKey {
    public final CharEntry first;
    public final CharEntry second;
    public final PatternEntry third;

    public TripleKey(CharEntry first, CharEntry second, PatternEntry third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TripleKey)) return false;
        var that = (TripleKey) o;
        return Objects.equals(this.first, that.first) &&
                Objects.equals(this.second, that.second) &&
                Objects.equals(this.third, that.third);
    }

    @Override
    public final int hashCode() {
        // XOR of the three hashes ignores order, so swapping first and second gives the same hash,
        // though equals still tells them apart.
        return Objects.hashCode(this.first) ^
                Objects.hashCode(this.second) ^
                Objects.hashCode(this.third);
    }

    @Override
    public final String toString() {
        // The third part prints its value cast to Integer, and a null third prints as null.
        return "[ " + first + " , " + second + " : "
                + (third == null ? "null" : (Integer) third.value) + " ]";
    }
}
