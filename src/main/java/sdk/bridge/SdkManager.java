/*
 * Receives SDK results, keeps the error string Base64-encoded under a fixed preference file and
 * key, and relays each result to an optional callback before stopping the controller. The static
 * mContext must be set before anything can be read or saved.
 */
package sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import okio.u_2;

public final class SdkManager implements ResultCallback {
    public static Context mContext = null;
    public ResultCallback cb = null;
    public SdkController sdkc = null;
    public static boolean sdkco = false;

    // Returns the stored value; for operation 1 it is replaced by data when saving is enabled
    public static String update(Context context, int operation, String data) {
        String stored = null;
        // A null context returns null without touching storage; any exception is printed, and the
        // method returns whatever was read before it.
        if (context != null) {
            try {
                SharedPreferences shared = context.getSharedPreferences("b2FpZA", 0);
                String key = shared.getString("b2FpZA", null);
                if (!TextUtils.isEmpty(key)) {
                    // Flag 0 is Base64.DEFAULT. Decoding builds the String with the platform
                    // charset, while encoding below uses UTF-8.
                    key = new String(Base64.decode(key.getBytes("UTF-8"), 0));
                } else {
                    key = null;
                }
                stored = key;
                // The value is read before the write, so operation 1 returns the previous entry,
                // not data. For example, with "x" stored, update(ctx, 1, "y") returns "x". Empty
                // data stores null and clears the entry.
                if (operation == 1 && sdkco) {
                    SharedPreferences.Editor editor = shared.edit();
                    String dataStr = null;
                    if (!TextUtils.isEmpty(data)) {
                        dataStr = Base64.encodeToString(data.getBytes("UTF-8"), 0);
                    }
                    editor.putString("b2FpZA", dataStr);
                    editor.commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return stored;
    }

    @Override
    public final void onResult(boolean star, String type, String error) {
        u_2.j("vm onResult " + star);
        // An empty error is replaced by the stored one. A non-empty error is saved when sdkco
        // allows it and passed on unchanged.
        if (TextUtils.isEmpty(error)) {
            error = update(mContext, 0, null);
        } else {
            update(mContext, 1, error);
        }
        if (this.cb != null) {
            this.cb.onResult(star, type, error);
        }
        // The controller is stopped after every result, once the callback has run.
        if (this.sdkc != null) {
            this.sdkc.stop();
        }
    }
}
