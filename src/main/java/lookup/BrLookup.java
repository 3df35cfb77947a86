package lookup;

import android.util.SparseArray;

/** The app's binding variable names by id (generated per app): the layouts declare none but _all. */
public final class BrLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        // Id 0 is data binding's _all, the only entry.
        keys.put(0, "_all");
    }

    private BrLookup() {
    }
}
