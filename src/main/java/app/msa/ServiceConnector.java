/*
 * Turns the binder that Android delivers into an MsaIdInterface, stores it on the owning client,
 * and starts an IdFetchTask on the shared thread pool to poll it.
 */
package app.msa;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.IInterface;

import idresult.IdCallbackHolder;

public final class ServiceConnector implements ServiceConnection {

    public final IdCallbackHolder callback;
    public final MsaServiceClient service;
    public ServiceConnector(MsaServiceClient service, IdCallbackHolder callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override public final void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized(this) {
            MsaIdInterface msaId;
            if (binder == null) {
                msaId = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.bun.lib.MsaIdInterface");
                // An in-process object that implements the interface is used directly; otherwise
                // calls cross Binder through MsaIdProxy.
                msaId = local instanceof MsaIdInterface ? (MsaIdInterface) local : new MsaIdProxy(binder);
            }
            this.service.binder = msaId;
            // A task starts even when the binder was null; IdFetchTask then skips polling and
            // returns false.
            new IdFetchTask(this.service.binder, this.callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Clearing the field does not stop a running task, which holds its own reference.
     */
    @Override public final void onServiceDisconnected(ComponentName name) { service.binder = service.binder = null; }
}
