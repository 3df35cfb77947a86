/*
 * Immutable event carrying a single long id. equals compares only the id, and hashCode reduces to
 * Long.hashCode of it because 0*31 adds nothing, so any two events for one id are equal.
 */
package app.bus;

public final class ReadMessageBus {

    public final long id;

    public ReadMessageBus(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReadMessageBus)) return false;
        final ReadMessageBus other = (ReadMessageBus) o;
        if (this.id != other.id) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Long.hashCode(this.id);
        return result;
    }

    @Override
    public String toString() {
        return "ReadMessageBus(id=" + id + ")";
    }

}
