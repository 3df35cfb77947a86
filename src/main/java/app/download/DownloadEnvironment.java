/*
 * Creates the shared DownloadServiceManager and, once at class load, gives the dispatcher a fresh
 * RequestListener and an EventPool built around that same listener instance.
 */
package app.download;

import flow.FlowDispatcher;
import i3.EventPool;
import app.crash.transport.RequestListener;

public abstract class DownloadEnvironment {
    public static final DownloadServiceManager manager = new DownloadServiceManager(3);

    static {
        FlowDispatcher dispatcher = b8.d_2.a_4;
        RequestListener listener = (RequestListener) (dispatcher.listener = new RequestListener());
        dispatcher.eventPool = new EventPool(listener);
    }
}
