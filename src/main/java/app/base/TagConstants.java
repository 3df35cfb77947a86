/*
 * Holds one compile-time constant; initializing the class runs TagBase's static block, then
 * TagHolder's.
 */
package app.base;

public abstract class TagConstants extends TagHolder {
    public static final int VALUE = 0;
}
