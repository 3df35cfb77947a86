/*
 * Runs on a background thread to poll an MSA identifier service until it reports its limit flag,
 * then passes the callback holder's state to its result listener. ServiceConnector starts it once
 * the binder is known, and the Boolean result is the last flag read.
 */
package app.msa;

import android.os.AsyncTask;

import idresult.IdCallbackHolder;
import sdk.bridge.ResultCallback;

public final class IdFetchTask extends AsyncTask<Void, Void, Boolean> {

    public final IdCallbackHolder callback;
    public final MsaIdInterface msaIdInterface;

    public IdFetchTask(MsaIdInterface msaIdInterface, IdCallbackHolder callback) {
        this.msaIdInterface = msaIdInterface;
        this.callback = callback;
    }

    @Override public final Boolean doInBackground(Void... params) {
        boolean limitEnabled = false;
        if ( this.msaIdInterface != null) {
            int count = 0;
            // polls up to 30 times, 10 ms apart
            while(true) {
                try {
                    // If the flag stays false, the loop sleeps 30 times, about 300 ms in all,
                    // before breaking with false. An interrupted sleep re-enters the loop without
                    // advancing count.
                    if (!(limitEnabled = ((MsaIdProxy)this.msaIdInterface).isLimitEnabled())) {
                        Thread.sleep(10);
                        if (++count < 30) continue;
                    }
                    break;
                } catch (InterruptedException ignore) {}
            }
            // The listener is told only when the flag came back true. It gets the holder's busy
            // state, session id and SDK version, not an identifier.
            if (limitEnabled && (this.callback) != null) {
                IdCallbackHolder thisCallback = this.callback;
                ResultCallback listener = (ResultCallback) thisCallback.listener;
                if (listener != null) listener.onResult(thisCallback.isBusy(), thisCallback.getSessionId(), thisCallback.getSdkVersion());
            }
        }
        return limitEnabled;
    }

    @Override public final void onPostExecute(Boolean result) { super.onPostExecute(result); }
}
