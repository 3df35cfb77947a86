/*
 * Runnable that renames the running thread to a formatted name while execute runs, then restores
 * the previous name.
 */
package app.thread;

import okhttp3.internal.Util;

public abstract class NamedRunnable implements Runnable {

    public final String threadName;

    public NamedRunnable(String format, Object... args) {
        threadName = Util.format(format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }

    public abstract void execute();

}
