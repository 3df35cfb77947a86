/*
 * Creates a Logger2 named after this class's simple name, after TagBase's static block has already
 * run.
 */
package app.base;

import app.log.Logger2;

public abstract class TagHolder extends TagBase {
    static {
        String simpleName = TagHolder.class.getSimpleName();
        new Logger2(simpleName);
    }
}
