/*
 * Pairs an executor named Flow- plus an index with the snapshot ids routed to it and its owning
 * EventBus.
 */
package flow;

import event.EventBus;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public final class FlowWorker {

    public final ThreadPoolExecutor executor;
    public final ArrayList ids;
    public final EventBus owner;

    public FlowWorker(EventBus owner, int i) {
        this.owner = owner;
        this.ids = new ArrayList<>();
        this.executor = com.bumptech.glide.d_2.C(1, "Flow-" + i);
    }
}
