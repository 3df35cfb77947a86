/*
 * Reads device identifiers from the content provider at NubiaProvider.URI behind the SdkController
 * interface, and separately offers a reflective loader for OkHttpGlideModule classes. The context
 * comes from the constructor or from init, and every provider call goes through it. isBusy calls
 * the provider's isSupport method, getSdkVersion calls getOAID, and getSessionId calls getAAID
 * with the package name. Each acquires an unstable client, closes it once the call returns, and
 * reads a code key from the returned Bundle. Exceptions are printed and turn into false or null,
 * so callers never see them.
 */
package app.oaid2;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;

import java.lang.reflect.InvocationTargetException;

import okio.ActivityUtils;

import provider.NubiaProvider;

import sdk.bridge.SdkController;
import sdk.bridge.SdkManager;
import sdk.bridge.ViewExtKt;

/**
 * Nubia 设备 OAID 获取实现
 */
public final class NubiaOaidSupplier implements SdkController {
    /**
     * Set by the one-argument constructor or by init; after the no-argument constructor it stays
     * null until init runs, and a provider call before then fails inside its try block.
     */
    public Context mContext;

    public NubiaOaidSupplier(Context context) {
        mContext = context;
    }

    public NubiaOaidSupplier() {
    }

    /**
     * Loads the named class and instantiates it as an OkHttpGlideModule.
     */
    public static OkHttpGlideModule parseModule(String className) {
        // Looks the class up by name, calls its no-argument constructor, then checks the instance
        // type. A missing class becomes IllegalArgumentException, and a reflective failure or a
        // wrong type becomes RuntimeException.
        Object module;
        Class clazz;
        try {
            clazz = Class.forName(className);
            module = clazz;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiateException(clazz, e);
            // throwInstantiateException always throws, so this statement is never reached; it only
            // lets the compiler see that the catch cannot fall through with module unset.
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiateException(clazz, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiateException(clazz, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiateException(clazz, e);
            throw null;
        }
        if (!(module instanceof OkHttpGlideModule)) {
            throw new RuntimeException(android.support.v4.media.Strings.concat("Expected instanceof GlideModule, but found: ", module));
        }
        return (OkHttpGlideModule) module;
    }

    /**
     * Always throws, wrapping the reflective failure and naming the class in the message; it never
     * returns normally.
     */
    public static void throwInstantiateException(Class clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    @Override
    public void init(Context context, SdkManager sdkManager) {
        this.mContext = context;
    }

    @Override
    public boolean isInitialized() {
        // Reports initialized unconditionally, even before any context has been set.
        return true;
    }

    @Override
    public boolean isBusy() {
        Context context = this.mContext;
        int resultCode = -1;
        boolean isSupport = false;
        try {
            Uri uri = NubiaProvider.URI;
            ContentResolver contentResolver = context.getContentResolver();
            ContentProviderClient client = contentResolver.acquireUnstableContentProviderClient(NubiaProvider.URI);
            // If no provider matches the URI the client is null, and a null Bundle fails on the
            // next read; both exceptions are caught below and leave the result false.
            Bundle isSupportBundle = client.call("isSupport",null, null);
            client.close();
            resultCode = isSupportBundle.getInt("code", -1);
            // Code 0 means the provider answered, and its issupport flag is returned, defaulting
            // to true if the key is absent. Any other code, or a missing code key read as -1, logs
            // the message and keeps false.
            if (resultCode == 0){
                ActivityUtils.log("NubiaLog succeed");
                isSupport = isSupportBundle.getBoolean("issupport", true);
            }else{
                String message = isSupportBundle.getString("message");
                ActivityUtils.log("NubiaLog failed:" + message);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return isSupport;
    }

    /**
     * No lifecycle work is needed, because the provider is queried fresh on each call.
     */
    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public String getSdkVersion() {
        Context context = this.mContext;
        String oaid = null;
        try {
            Uri uri = NubiaProvider.URI;
            ContentResolver contentResolver = context.getContentResolver();
            ContentProviderClient client = contentResolver.acquireUnstableContentProviderClient(NubiaProvider.URI);
            Bundle oaidBundle = client.call("getOAID", null, null);
            client.close();
            // Code 0 returns the id. Any other code logs the provider's message text and returns
            // null, and an exception returns null.
            int resultCode = oaidBundle.getInt("code", -1);
            if (resultCode == 0){

                // A missing id key gives null here, so a null result does not always mean the call
                // failed.
                oaid = oaidBundle.getString("id");
                ActivityUtils.log("NubiaLog succeed:" + oaid);
            }else{
                String message = oaidBundle.getString("message");
                ActivityUtils.log("NubiaLog failed:" + message);

            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return oaid;
    }

    @Override
    public String getSessionId() {
        Context context = this.mContext;

        String oaidErrorCode = null;
        // The package name is sent as the argument to getAAID. The result follows the same
        // id-or-null rule as getSdkVersion.
        String aaid = ViewExtKt.getPackageName(context);
        try {
            Uri uri = NubiaProvider.URI;
            ContentResolver contentResolver2 = context.getContentResolver();
            ContentProviderClient client = contentResolver2.acquireUnstableContentProviderClient(NubiaProvider.URI);
            Bundle aaidBundle = client.call("getAAID",aaid,null);
            client.close();
            int resultCode = aaidBundle.getInt("code", -1);
            if(resultCode== 0){
                oaidErrorCode = aaidBundle.getString("id");
                ActivityUtils.log("NubiaLog succeed:" + oaidErrorCode);
            }else{
                String message = aaidBundle.getString("message");
                ActivityUtils.log("NubiaLog failed:" + message);
            }
        }catch(Exception e) {
            e.printStackTrace();
        }

        return oaidErrorCode;
    }

}
