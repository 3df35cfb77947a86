/*
 * Holds the shared activity list that ActivityLifecycleTracker keeps in creation order.
 */
package app.lifecycle;

import java.util.LinkedList;

public abstract class ActivityStack {
    public static final LinkedList activities = new LinkedList();
}
