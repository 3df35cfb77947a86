package com.garvelix.hairstylist.start

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.teltator.jetpackmvvm.base.AppContextHolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Creates the manifest's content providers (Ktx among them), as a phone does at the app's start and Robolectric does not. */
object ManifestProviders {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun install() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        // providers is null when the manifest declares none.
        for (provider in info.providers.orEmpty()) {
            // create(provider) passes the ProviderInfo, so authority and meta-data are set before
            // onCreate.
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
        // each test is a new process: the app context that AppContextHolder keeps for the process is this test's App
        val holder = AppContextHolder.appContextLazy
        // Overwrites the lazy's _value field, so a lazy initialised by an earlier test hands out
        // this test's App.
        holder.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(holder, app)
    }
}
