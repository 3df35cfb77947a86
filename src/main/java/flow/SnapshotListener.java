/*
 * Receives each snapshot the dispatcher hands over directly, one call apiece.
 */
package flow;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 状态变化的监听
 */
public interface SnapshotListener {

    void onSnapshot(MessageSnapshot snapshot);
}
