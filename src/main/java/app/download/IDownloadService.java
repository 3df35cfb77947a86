/*
 * Contract for binding a download service, starting and pausing tasks, reading task status, and
 * querying connection and foreground state.
 */
package app.download;

import android.content.Context;

public interface IDownloadService {
    void bindService(Context context);
    boolean pause(int id);
    byte getStatus(int taskId);
    boolean start(String url, String path, boolean pathAsDirectory, int callbackProgressTimes);
    boolean isConnected();
    boolean isForeground();
    void clearForeground();
}
