package d7;

import java.util.HashMap;

/** The framework module's data-binding layouts by root tag (generated per module): it has none. */
public final class LayoutIdMap {
    /**
     * Capacity 0: this module has no data-binding layouts.
     */
    public static final HashMap<String, Integer> keys = new HashMap<>(0);

    private LayoutIdMap() {
    }
}
