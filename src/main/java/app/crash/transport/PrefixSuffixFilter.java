/*
 * Filters file names, accepting a name only if it starts with the prefix and ends with the suffix.
 * A null name is rejected.
 */
package app.crash.transport;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixSuffixFilter implements FilenameFilter {
    public final String prefix;
    public final String suffix;

    public PrefixSuffixFilter(String str, String str2) {
        this.prefix = str;
        this.suffix = str2;
    }

    @Override
    public final boolean accept(File file, String str) {
        if (str == null) {
            return false;
        }
        // The two checks can overlap: with prefix "ab" and suffix "bc", the name "abc" is
        // accepted.
        return str.startsWith(this.prefix) && str.endsWith(this.suffix);
    }
}
