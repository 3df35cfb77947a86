/*
 * Receives connectivity broadcasts and posts a report task when two conditions hold: the current
 * network name differs from the previous one, and more than 30 seconds have passed since a stored
 * network timestamp. `register` saves the context used for name lookups and starts a
 * `ConnectivityRunnable`. `lastConnectionName` carries the previous name from one broadcast to the
 * next. `register` and `handleConnectivityChange` are both synchronized on the receiver, so they
 * never interleave.
 */
package app.crash.transport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import dispatch.ConnectivityRunnable;
import sdk.bridge.ViewExtKt;
import tasks.ReportRunnable;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public static NetworkChangeReceiver instance;
    public Context context;
    /**
     * Holds the name seen on the last broadcast, or null after a broadcast with no connection.
     */
    public String lastConnectionName;
    public final IntentFilter filter = new IntentFilter();
    /**
     * Starts true so the first broadcast is dropped. Nothing in this class sets it back to true.
     */
    public boolean ignoreNextEvent = true;

    public NetworkChangeReceiver() {
    }

    public final synchronized void register(Context context) {
        // This context is kept for the later name lookups in `handleConnectivityChange`.
        this.context = context;
        ConnectivityRunnable task = new ConnectivityRunnable(12, this, this);
        TaskExecutor executor = TaskExecutor.getInstance();
        if (executor != null) {
            executor.post(task);
        } else {
            // No shared executor: run on a thread named after the task class
            String[] nameParts = ConnectivityRunnable.class.getName().split("\\.");
            // For example, "dispatch.ConnectivityRunnable" splits into two parts, and the last
            // part, "ConnectivityRunnable", becomes the thread name.
            ViewExtKt.startNamedThread(nameParts[nameParts.length - 1], task);
        }
    }

    public final synchronized void handleConnectivityChange(Context context, Intent intent) {
        if (context != null && intent != null) {
            // Broadcasts with any other action are ignored.
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                // The first broadcast is delivered on registration and is skipped
                if (this.ignoreNextEvent) {
                    this.ignoreNextEvent = false;
                    return;
                }
                // The lookup uses the context saved by `register`, not the broadcast's own
                // context. A null result is treated as having no connection.
                String networkName = com.tencent.bugly.proguard.a.c(this.context);
                "is Connect BC ".concat(String.valueOf(networkName));
                new StringBuilder().append(this.lastConnectionName);
                if (networkName == null) {
                    // Clearing the field makes the next non-null name count as a change.
                    this.lastConnectionName = null;
                    return;
                }
                String str = this.lastConnectionName;
                this.lastConnectionName = networkName;
                long currentTimeMillis = System.currentTimeMillis();
                Config config = Config.getInstance();
                PredicateWrapper instance2;
                // The shared instance is read while holding the class lock.
                synchronized (PredicateWrapper.class) {
                    instance2 = PredicateWrapper.instance;
                }
                AppEnvironment environment = AppEnvironment.getInstance(context);
                // If any of these three singletons is missing, the broadcast still updates
                // `lastConnectionName` but posts nothing.
                if (config != null && instance2 != null && environment != null) {
                    // A change from null always counts as a change. Example: if the stored stamp
                    // is 100000 and now is 125000, the gap is 25000, which is not over 30000, so
                    // nothing is posted; at 131000 the gap is 31000 and the report is posted.
                    if (!networkName.equals(str) && currentTimeMillis - instance2.getLong(CrashReporter.TYPE_NETWORK) > 30000L) {
                        CrashReporter instance3 = CrashReporter.getInstance();
                        if (instance3 != null) {
                            TaskExecutor.getInstance().postDelayed(0L, new ReportRunnable(instance3, 3));
                        }
                        com.bumptech.glide.d_2.l.h();
                    }
                }
            }
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Errors are printed rather than rethrown, so `onReceive` never throws back to its caller.
        try {
            handleConnectivityChange(context, intent);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
