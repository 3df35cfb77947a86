/*
 * Holds a copied list as a hash key whose equality and hash depend on the items and the enabled
 * flag, never on size.
 */
package cache;

import java.util.ArrayList;

public final class ListKey {

    public final ArrayList items;
    public final boolean enabled;
    public final int size;

    public ListKey(int size, ArrayList items) {
        // Copying keeps later changes to the caller's list from altering this key's hash after
        // insertion.
        this.items = new ArrayList<>(items);
        this.size = size;
        // Because enabled is always false here, two keys match exactly when their items are equal,
        // whatever their sizes.
        this.enabled = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ListKey)) return false;
        var that = (ListKey) o;
        return this.items.equals(that.items) && this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.enabled).hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + items + " }";
    }
}
