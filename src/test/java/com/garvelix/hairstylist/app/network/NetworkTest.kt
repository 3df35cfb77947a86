/*
 * Runs the API service and MainViewModel against the backend that withBackend sets up. It checks a
 * parsed answer, the logout path for an expired token, and the version check.
 */
package com.garvelix.hairstylist.app.network

import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.SchemaActivity
import com.garvelix.hairstylist.viewmodel.MainViewModel
import com.teltator.jetpackmvvm.base.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NetworkTest : AppTest() {

    @Test
    fun theServiceReturnsTheParsedBean() = withBackend("1001") {
        val user = runBlocking { ApiServiceProvider.getApiService().getAppUser() }
        assertEquals(200, user.code)
        assertEquals("13800001001", user.data.phonenumber)
    }

    @Test
    fun anExpiredTokenOpensTheLogoutPath() = withBackend("1001") { backend ->
        backend.expireAllTokens()
        val answer = runBlocking { ApiServiceProvider.getApiService().getAppUser() }
        // The call returns instead of throwing: code 1001 arrives in the parsed bean, and the
        // logout shows only as the started SchemaActivity.
        assertEquals(1001, answer.code)
        val started = shadowOf(AppContextHolder.getAppContext()).nextStartedActivity
        assertEquals(SchemaActivity::class.java.name, started.component!!.className)
        assertEquals("11", started.getStringExtra("type"))
    }

    @Test
    fun theVersionCheckFillsTheResultWithItsForceFlag() = withBackend("1001") { backend ->
        backend.addVersion(2, "9.9.9", true)
        val model = MainViewModel()
        model.selectByVersionAndType("1.0.0")
        // The version check finishes asynchronously, so the result is polled; assertTrue fails if
        // it never arrives.
        assertTrue(waitUntil { model.versionResult.value != null })
        assertEquals("9.9.9", model.versionResult.value!!.versions)
        assertTrue(model.versionResult.value!!.isForce)
    }
}
