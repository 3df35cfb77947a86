package app.crash.transport;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the crash reporter's scheduler (an outside service that is not run here). */
public final class WorkScheduler {
    private static final WorkScheduler instance = new WorkScheduler();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static WorkScheduler getInstance() {
        return instance;
    }

    public void schedule(long delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
    }
}
