package databinding;

import android.util.SparseArray;

/**
 * Names of the binding resource ids.
 */
public abstract class BindingIds {

    public static final SparseArray idNames = new SparseArray(1);

    static {
        // Index 0 maps to "_all"; capacity 1 fits this single entry.
        idNames.put(0, "_all");
    }
}
