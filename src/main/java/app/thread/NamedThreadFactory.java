/*
 * ThreadFactory that gives every created thread the same fixed name and the configured daemon
 * flag.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        final Thread result = new Thread(r, threadName);
        // Daemon threads do not keep the JVM alive once all non-daemon threads have finished.
        result.setDaemon(daemon);
        return result;
    }

}
