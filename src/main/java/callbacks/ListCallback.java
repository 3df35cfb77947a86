/*
 * Callback that receives one list of results in a single call.
 */
package callbacks;

import java.util.List;

public interface ListCallback {
    void onList(List list);
}
