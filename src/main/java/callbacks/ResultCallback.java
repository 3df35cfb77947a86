/*
 * Callback that hands back one untyped result object.
 */
package callbacks;

public interface ResultCallback {
    void onResult(Object result);
}
