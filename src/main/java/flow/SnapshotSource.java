/*
 * Supplies a MessageSnapshot on demand through its single getter.
 */
package flow;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface SnapshotSource {

    MessageSnapshot getSnapshot();
}
