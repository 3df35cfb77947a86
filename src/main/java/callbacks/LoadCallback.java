/*
 * Callback for a load that ends with an error message, a cancellation, or a list of items.
 */
package callbacks;

import java.util.ArrayList;

public interface LoadCallback {
    void onError(String message);
    void onCancel();
    void onItems(ArrayList items);
}
