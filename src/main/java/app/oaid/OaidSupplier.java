/*
 * Implements SdkController by reading an OAID from a system content provider, keeping whatever the
 * chosen constructor or init supplies in the delegate field. getSdkVersion casts the delegate to
 * ContextHolder, so init must run before it. isBusy reads a system property by reflection.
 * getValue returns the delegate, or throws if nothing set it.
 */
package app.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import support.ContextHolder;
import support.NullChecks;

import props.PropertyRef;

import java.util.concurrent.TimeUnit;

import okhttp3.h_2;

import okio.u_2;

import connection.TimedCache;

import sdk.bridge.SdkController;
import sdk.bridge.SdkManager;

/**
 * 通过 vivo 系统 IdProvider 获取 OAID 的提供者
 */
public final class OaidSupplier implements SdkController {
    /**
     * 从 vivo IdProvider 查询 OAID，游标为空时返回 null
     */
    @Override public String getSdkVersion() {
        Object msaContextHolder = delegate;
        final Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        // Null projection, selection and sort order ask for all columns of all rows.
        final Cursor cursor = (((ContextHolder)msaContextHolder)).context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) { u_2.g("return cursor is null,return"); return null; }
        // Only the first row is read, from its value column; an empty cursor gives null.
        String oaid = cursor.moveToNext()? cursor.getString(cursor.getColumnIndex("value")): null;
        cursor.close();
        return oaid;
    }

    @Override public void start() { }

    @Override public boolean isInitialized() { return true; }

    @Override public boolean isBusy() {
        String supported;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            // SystemProperties.get is static, so the Class passed as the receiver is ignored by
            // invoke.
            supported = (String) systemProperties.getMethod("get", String.class, String.class)
                    .invoke(systemProperties, "persist.sys.identifierid.supported", "unknown");
        } catch (Exception e) {
            e.printStackTrace();
            supported = "";
        }
        // Only the exact string 1 gives true; the default unknown, the empty string set on a
        // reflection failure, or 0 all give false.
        return "1".equals(supported);
    }

    @Override public void stop() { }

    @Override public String getSessionId() { return null; }

    public Object getValue(PropertyRef property) {
        NullChecks.checkParameter(property, "property");
        Object value = delegate;
        if (value != null) return value;
        // The property is used only for its name in this message; the same delegate is returned
        // for any property.
        throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
    }

    @Override public void init(Context ctx, SdkManager manager) {
        delegate = new ContextHolder(ctx);
    }

    public Object delegate;

    public OaidSupplier(int mode) {
        // Only mode 2 creates a five-minute TimedCache; any other mode leaves delegate null until
        // init runs.
        if (mode == 2) {
            delegate = new TimedCache(5, TimeUnit.MINUTES);
        }
    }

    public OaidSupplier(int size, TimeUnit unit) {
        delegate = new TimedCache(size, unit);
    }

    public OaidSupplier(h_2 source) {
        delegate = source;
    }

    public OaidSupplier() {}
}
