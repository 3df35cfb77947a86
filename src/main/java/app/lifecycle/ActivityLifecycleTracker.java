/*
 * Receives the platform's activity lifecycle callbacks and routes each one through a switch on the
 * mode fixed at construction. In mode 0 every callback checks that its activity is non-null and
 * most log it, while created and destroyed edit the shared ActivityStack.activities list. In other
 * modes each callback asks PerformanceMonitor.getInstance() and does nothing when it returns null.
 * Paused and resumed work together through timestamps on the monitor and in d_2, so a resume can
 * measure how long the app spent paused and decide whether to start a new session.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.crash.transport.PerformanceMonitor;
import app.crash.transport.ProgressReporter;
import app.crash.transport.WorkScheduler;

import com.bumptech.glide.d_2;
import com.teltator.jetpackmvvm.ext.util.LogUtil;

import java.util.LinkedList;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import task.ScheduledTask;

// Mode 0 keeps the activity stack and logs callbacks; any other mode feeds the performance monitor.
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Only 0 selects the stack-keeping branch; every other value, negative ones included, takes
     * the monitor branch.
     */
    public final int mode;

    public ActivityLifecycleTracker(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                LinkedList linkedList = ActivityStack.activities;
                // An activity already listed is moved to the end unless it is already last, so it
                // never appears twice; for example [A, B, C] with B created again becomes [A, C,
                // B].
                if (linkedList.contains(activity)) {
                    if (!Intrinsics.areEqual(linkedList.getLast(), activity)) {
                        linkedList.remove(activity);
                        linkedList.add(activity);
                    }
                } else {
                    linkedList.add(activity);
                }
                LogUtil.log("onActivityCreated : " + activity.getLocalClassName());
                break;
            default:
                // Events are keyed by class name, so two instances of one activity class record
                // identical entries.
                String className = activity.getClass().getName();
                PerformanceMonitor monitor = PerformanceMonitor.getInstance();
                if (monitor != null) {
                    monitor.lifecycleEvents.add(d_2.a(className, "onCreated"));
                }
                break;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                LogUtil.log("onActivityDestroyed : " + activity.getLocalClassName());
                // Removing an activity that is not listed leaves the list unchanged.
                ActivityStack.activities.remove(activity);
                break;
            default:
                String className = activity.getClass().getName();
                PerformanceMonitor monitor = PerformanceMonitor.getInstance();
                if (monitor != null) {
                    monitor.lifecycleEvents.add(d_2.a(className, "onDestroyed"));
                    break;
                }
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                LogUtil.log("onActivityPaused : " + activity.getLocalClassName());
                break;
            default:
                String className = activity.getClass().getName();
                PerformanceMonitor monitor = PerformanceMonitor.getInstance();
                if (monitor != null) {
                    monitor.lifecycleEvents.add(d_2.a(className, "onPaused"));
                    // The pause time goes both to the monitor and to d_2.j, and onActivityResumed
                    // subtracts d_2.j from its own clock reading.
                    long currentTimeMillis = System.currentTimeMillis();
                    monitor.pausedAt = currentTimeMillis;
                    long foregroundDuration = currentTimeMillis - monitor.resumedAt;
                    monitor.foregroundDuration = foregroundDuration;
                    d_2.j = currentTimeMillis;
                    // A clock that reads earlier than resumedAt gives a negative difference, which
                    // is clamped: resumedAt 5000 and a pause at 4000 store 0, not -1000.
                    if (foregroundDuration < 0) {
                        monitor.foregroundDuration = 0L;
                    }
                    monitor.currentScreen = "background";
                    break;
                }
                break;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                LogUtil.log("onActivityResumed : " + activity.getLocalClassName());
                break;
            default:
                String className = activity.getClass().getName();
                PerformanceMonitor monitor = PerformanceMonitor.getInstance();
                if (monitor != null) {
                    monitor.lifecycleEvents.add(d_2.a(className, "onResumed"));
                    monitor.currentScreen = className;
                    long currentTimeMillis = System.currentTimeMillis();
                    monitor.resumedAt = currentTimeMillis;
                    monitor.sinceStart = currentTimeMillis - d_2.k;
                    // For example, a pause at 10000 and a resume at 75000 give 65000, which starts
                    // a new session only if it exceeds d_2.h.
                    long backgroundTime = currentTimeMillis - d_2.j;
                    // A long enough stay in the background starts a new session.
                    if (backgroundTime > d_2.h) {
                        // Only the id assignment is guarded by sessionLock; the counter and the
                        // reporting below run outside it.
                        synchronized (monitor.sessionLock) {
                            monitor.sessionId = UUID.randomUUID().toString();
                        }
                        d_2.i++;
                        long backgroundSeconds = backgroundTime / 1000;
                        long thresholdSeconds = d_2.h / 1000;
                        // d_2.i rises once per new session; when it is a multiple of d_2.f, say
                        // the 3rd and 6th with d_2.f at 3, the report carries d_2.o, otherwise
                        // false.
                        if (d_2.i % d_2.f == 0) {
                            d_2.l.report(4, d_2.o);
                        } else {
                            d_2.l.report(4, false);
                            long now = System.currentTimeMillis();
                            // Scheduling is throttled to once per d_2.g milliseconds: with d_2.g
                            // at 60000, a last mark of 0 and now at 90000 the check passes and the
                            // mark becomes 90000, so a resume at 120000 is skipped.
                            long sinceLastSchedule = now - d_2.m;
                            long interval = d_2.g;
                            if (sinceLastSchedule > interval) {
                                // The mark moves even when d_2.o is false, so a skipped schedule
                                // still restarts the wait.
                                d_2.m = now;
                                if (d_2.o) {
                                    ProgressReporter progressReporter = d_2.l;
                                    // The same d_2.g value is also passed as the first argument to
                                    // schedule.
                                    WorkScheduler.getInstance().schedule(interval, new ScheduledTask(progressReporter, null, true, 2));
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Mode 0 only validates both arguments here; nothing is written to the bundle.
                Intrinsics.checkNotNullParameter(bundle, "outState");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                LogUtil.log("onActivityStarted : " + activity.getLocalClassName());
                break;
            default:
                PerformanceMonitor monitor = PerformanceMonitor.getInstance();
                if (monitor != null) {
                    // Visibility is keyed by hashCode, so started and stopped pair up only for the
                    // same instance.
                    monitor.updateVisibleActivity(activity.hashCode(), true);
                }
                break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                LogUtil.log("onActivityStopped : " + activity.getLocalClassName());
                break;
            default:
                PerformanceMonitor monitor = PerformanceMonitor.getInstance();
                if (monitor != null) {
                    monitor.updateVisibleActivity(activity.hashCode(), false);
                }
                break;
        }
    }
}
