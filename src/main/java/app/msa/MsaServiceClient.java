/*
 * Holds the context and callback for binding an MSA identifier service, and owns the
 * ServiceConnector that fills the binder field once connected. A null context is rejected at
 * construction.
 */
package app.msa;

import android.content.Context;

import idresult.IdCallbackHolder;

public final class MsaServiceClient {
    public ServiceConnector connection;
    public final Context context;
    public MsaIdInterface binder;
    public final IdCallbackHolder callback;

    public MsaServiceClient(Context context, IdCallbackHolder callback) {
        if (context == null) {
            throw new NullPointerException("Context can not be null.");
        }
        this.context = context;
        this.callback = callback;
        this.connection = new ServiceConnector(this, callback);
    }
}
