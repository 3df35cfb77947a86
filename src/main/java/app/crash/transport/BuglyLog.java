/*
 * Holds process-wide state for a text log in public static fields. `init` stores the application
 * context and an empty log buffer once, and `readLogFile` passes the buffer's text with a fixed
 * file name to a helper and returns its bytes.
 */
package app.crash.transport;

import android.content.Context;
import android.os.Process;

import sdk.bridge.ViewExtKt;

import java.text.SimpleDateFormat;
import java.util.concurrent.Executors;

public abstract class BuglyLog {
    public static Context appContext;
    public static StringBuilder logBuffer;
    public static boolean initialized = false;
    public static final Object lock = new Object();

    static {
        try {
            new SimpleDateFormat("MM-dd HH:mm:ss");
        } catch (Throwable th) {
            th.getCause();
        }
    }

    /**
     * Synchronized, so concurrent callers run one at a time. A null context leaves `initialized`
     * false, so a later call can still do the setup.
     */
    public static synchronized void init(Context context) {
        if (!initialized) {
            if (context != null) {
                try {
                    Executors.newSingleThreadExecutor();
                    logBuffer = new StringBuilder(0);
                    appContext = context;
                    String appName = AppEnvironment.getInstance(context).appName;
                    appContext.getFilesDir().getPath();
                    Process.myPid();
                } catch (Throwable th) {
                }
                // This sits outside the try, so a failure during setup still marks initialization
                // done and later calls return early.
                initialized = true;
            }
        }
    }

    /**
     * Call this only after `init` has run with a non-null context; before that `logBuffer` is
     * still null.
     */
    public static byte[] readLogFile() {
        return ViewExtKt.readBytes(logBuffer.toString(), "BuglyLog.txt");
    }
}
