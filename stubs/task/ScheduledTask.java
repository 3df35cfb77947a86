package task;

import app.crash.transport.ProgressReporter;

/** Stand-in for the crash reporter's scheduled upload (an outside service that is not run here). */
public final class ScheduledTask implements Runnable {
    private final ProgressReporter reporter;
    private final boolean upload;

    public ScheduledTask(ProgressReporter reporter, Object extra, boolean upload, int type) {
        this.reporter = reporter;
        this.upload = upload;
    }

    @Override
    public void run() {
        reporter.report(4, upload);
    }
}
