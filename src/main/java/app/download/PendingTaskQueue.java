/*
 * Parks download workers while the service manager is unbound, binding the service on each enqueue
 * in that state, and drops a worker from the pending list once the service is connected.
 */
package app.download;

import java.util.ArrayList;

public final class PendingTaskQueue extends AbstractTaskQueue {
    public final ArrayList<ShareWorker> pendingTasks;

    public PendingTaskQueue() {
        super();
        pendingTasks = new ArrayList<>();
    }

    @Override
    public final boolean enqueue(ShareWorker worker) {
        DownloadServiceManager manager = ServiceManagerHolder.manager;
        if (!manager.isConnected()) {
            ArrayList<ShareWorker> tasks = pendingTasks;
            synchronized (tasks) {
                // Rechecked under the lock so two threads that both saw the service unbound do not
                // both add the same worker.
                if (!manager.isConnected()) {
                    // Service not bound yet: bind it and park the task until the connection arrives.
                    manager.bindService(com.bumptech.glide.e_2.a_4);
                    if (!pendingTasks.contains(worker)) {
                        // A newly parked worker gets status 0 and, unless TaskListHolder's list
                        // already holds it, inRunningList false.
                        worker.task.status = 0;
                        ArrayList<ShareWorker> workers = (ArrayList<ShareWorker>) TaskListHolder.instance.tasks;
                        if (workers.isEmpty() || !workers.contains(worker)) {
                            worker.inRunningList = false;
                        }
                        pendingTasks.add(worker);
                    }
                    // true means the worker was accepted for later; when connected, the method
                    // instead removes it from the pending list and returns false.
                    return true;
                }
            }
        }
        removeTask(worker);
        return false;
    }

    @Override
    public final void removeTask(ShareWorker worker) {
        // Emptiness is checked before taking the lock, so an empty list costs no locking.
        if (!pendingTasks.isEmpty()) {
            synchronized (pendingTasks) {
                pendingTasks.remove(worker);
            }
        }
    }

}
