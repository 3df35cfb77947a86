package d7;

import android.util.SparseArray;

/** The framework module's binding variable names by id (generated per module): only _all. */
public final class BrIdMap {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        // Id 0 is "_all", matching convertBrIdToString.
        keys.put(0, "_all");
    }

    private BrIdMap() {
    }
}
