package com.bumptech.glide;

import app.crash.transport.ProgressReporter;

/**
 * A holder that the code's shrinker merged from several classes. Here: the crash reporter's
 * session state that ActivityLifecycleTracker's reporting mode reads and writes.
 */
public final class d_2 {
    /** Every f-th new session is reported with o; a new session starts after h ms in the background. */
    public static int f = 1;
    public static long g = 0L;
    /**
     * 30_000 ms is 30 seconds in the background before a new session starts.
     */
    public static long h = 30_000L;
    public static int i;
    /** Last pause, process start and last schedule (ms since the epoch). */
    public static long j;
    /**
     * Taken once, when the class is first loaded.
     */
    public static long k = System.currentTimeMillis();
    public static long m;
    public static ProgressReporter l;
    public static boolean o;

    private d_2() {
    }

    /**
     * Joins the two with one space; for example, MainActivity and onResume give "MainActivity
     * onResume".
     */
    public static String a(String className, String event) {
        return className + " " + event;
    }
}
