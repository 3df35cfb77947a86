/*
 * Routes download snapshots: DirectSnapshot instances go straight to the listener, and all others
 * go to a worker from the pool. A worker already holding the snapshot's id is reused, so that id's
 * snapshots share one executor; otherwise an idle or least-loaded worker takes the id.
 */
package flow;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import event.EventBus;
import app.task.TaskRunnable;

import java.util.List;

/**
 * 分发下载流
 */
public final class FlowDispatcher {

    public volatile SnapshotListener listener;
    public volatile EventBus pool;

    public final void dispatch(MessageSnapshot snapshot) {
        if (snapshot instanceof DirectSnapshot) {
            if (listener != null) listener.onSnapshot(snapshot);
        } else if (pool != null) {
            // Reads the volatile field once, so the whole routing uses one pool even if the field
            // is replaced meanwhile.
            final var eventBus = pool;
            FlowWorker selected = null;
            try {
                synchronized ((List) eventBus.workers) {
                    final int id = snapshot.b;
                    for (FlowWorker worker : (List<FlowWorker>) eventBus.workers) {
                        if (worker.ids.contains(id)) {
                            selected = worker;
                            break;
                        }
                    }

                    // Otherwise pick an idle worker, or the one with the fewest ids.
                    if (selected == null) {
                        // A min of 0 means unset; for example, sizes 3, 1, 2 select the size-1
                        // worker, while an empty worker wins at once.
                        int min = 0;
                        for (FlowWorker worker : (List<FlowWorker>) eventBus.workers) {
                            final int size = worker.ids.size();
                            if (size <= 0) {
                                selected = worker;
                                break;
                            }
                            if (min == 0 || size < min) {
                                min = size;
                                selected = worker;
                            }
                        }
                    }

                    // The id stays recorded, so later snapshots with it reach this same worker.
                    selected.ids.add(id);
                }
            } finally {
                selected.executor.execute(new TaskRunnable(16, selected, snapshot));
            }
        }
    }
}
