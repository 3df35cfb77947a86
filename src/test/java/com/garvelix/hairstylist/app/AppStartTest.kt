/*
 * Checks on the Robolectric application that startup wiring is in place: the App singleton, Ktx
 * and the context holder all hand out the same instance, MMKV stores values, and connectivity
 * broadcasts after the first reach NetworkManager.
 */
package com.garvelix.hairstylist.app

import android.content.Intent
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.base.Ktx
import com.teltator.jetpackmvvm.network.manager.NetworkManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import com.garvelix.hairstylist.start.AppTest
import org.robolectric.Shadows.shadowOf
import android.os.Looper

class AppStartTest : AppTest() {

    @Test
    fun applicationAndKtxProviderStartFromTheManifest() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertSame(app, App.instance)
        assertSame(app, App.app())
        // Ktx ran onCreate from the manifest; the holder hands out the App
        assertSame(app, Ktx.app)
        assertSame(app, AppContextHolder.getAppContext())
        // MMKV was initialised by the App and keeps values
        MMKV.defaultMMKV().encode("agree", true)
        assertEquals(true, MMKV.defaultMMKV().decodeBool("agree"))
    }

    @Test
    fun connectivityChangesAfterTheFirstBroadcastReachTheNetworkManager() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // the first broadcast is the state at registration, not a change
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        // The second broadcast is the one expected to reach NetworkManager as a change; idling the
        // main looper after each send runs the receivers before the state is read.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        // A null value here would mean neither broadcast was passed on.
        val state = NetworkManager.lazyInstance.networkStateCallback.value
        assertNotNull(state)
        assertEquals(true, state!!.isSuccess)
    }
}
