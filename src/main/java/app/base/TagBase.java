/*
 * Creates a Logger2 named after this class's simple name when the class is initialized.
 */
package app.base;

import app.log.Logger2;

public abstract class TagBase {
    static {
        String simpleName = TagBase.class.getSimpleName();
        new Logger2(simpleName);
    }
}
