/*
 * Immutable event holding one long id. Equality and hash depend on that id alone, so two DeleteBus
 * objects with the same id are interchangeable as map keys.
 */
package app.bus;

public final class DeleteBus {

    public final long id;

    public DeleteBus(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteBus)) return false;
        final DeleteBus other = (DeleteBus) o;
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
        return "DeleteBus(id=" + id + ")";
    }

}
