package app.crash.transport;

/** Stand-in for the crash reporter's session reporter (an outside service that is not run here). */
public interface ProgressReporter {
    void report(int type, boolean upload);
}
