package app.crash.transport;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the crash reporter's performance monitor (an outside service that is not run
 * here): the members ActivityLifecycleTracker's reporting mode uses. No monitor is created, so
 * getInstance() returns null.
 */
public final class PerformanceMonitor {
    private static PerformanceMonitor instance;
    public final List<String> lifecycleEvents = new ArrayList<>();
    public final Object sessionLock = new Object();
    public long pausedAt;
    public long resumedAt;
    public long foregroundDuration;
    public long sinceStart;
    public String currentScreen;
    public String sessionId;

    public static PerformanceMonitor getInstance() {
        return instance;
    }

    public void updateVisibleActivity(int activityHash, boolean visible) {
    }
}
