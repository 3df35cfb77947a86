/*
 * Lazily creates a single PendingTaskQueue and adds it to the event pool's subscriber list for the
 * key event.service.connect.changed. getTaskQueue builds the queue under instanceLock, then calls
 * registerListener. registerListener finds that subscriber list in the pool's listener map, or
 * creates it under a lock on the interned event-name string.
 */
package app.download;

import i3.EventPool;

import java.util.HashMap;
import java.util.LinkedList;

public final class DownloadCoordinator {
    public static final Object listenerLock = new Object();
    public static final Object instanceLock = new Object();

    public PendingTaskQueue taskQueue;
    public DownloadServiceManager manager;

    public static void registerListener(PendingTaskQueue queue) {
        EventPool pool = GlobalEventBusHolder.eventPool;
        LinkedList subscribers = (LinkedList) ((HashMap) pool.listeners).get("event.service.connect.changed");
        if (subscribers == null) {
            synchronized ("event.service.connect.changed".intern()) {
                subscribers = (LinkedList) ((HashMap) pool.listeners).get("event.service.connect.changed");
                if (subscribers == null) {
                    HashMap map = (HashMap) pool.listeners;
                    subscribers = new LinkedList<>();
                    map.put("event.service.connect.changed", subscribers);
                }
            }
        }
        // The add runs under the same string lock used to create the list, so it is serialized
        // with any other code that locks that interned literal.
        synchronized ("event.service.connect.changed".intern()) {
            subscribers.add(queue);
        }
    }

    public final PendingTaskQueue getTaskQueue() {
        if (taskQueue == null) {
            synchronized (instanceLock) {
                if (taskQueue == null) {
                    PendingTaskQueue taskQueue = new PendingTaskQueue();
                    this.taskQueue = taskQueue;
                    registerListener(taskQueue);
                }
            }
        }
        return taskQueue;
    }

}
