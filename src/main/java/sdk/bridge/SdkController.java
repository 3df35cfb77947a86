/*
 * The lifecycle of an SDK backend: init with a context and the SdkManager it reports to, then
 * start and stop; it also reports its version, state and session id.
 */
package sdk.bridge;

import android.content.Context;

public interface SdkController {

    String getSdkVersion();

    void init(Context context, SdkManager sdkCtrl);

    boolean isBusy();

    boolean isInitialized();

    void start();

    void stop();

    String getSessionId();
}
