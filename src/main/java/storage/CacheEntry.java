/*
 * Mutable record of one cache entry: its key, size, headers and timestamp.
 */
package storage;

import java.util.HashMap;

public final class CacheEntry {
    public String key;
    public long size;
    public HashMap headers;
    public long timestamp;
}
