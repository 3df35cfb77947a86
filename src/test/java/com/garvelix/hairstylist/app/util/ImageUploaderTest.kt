/*
 * Both the upload and the text audit are suspend calls, and the test runs them on a background
 * coroutine while the test thread waits for their results.
 */
package com.garvelix.hairstylist.app.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An upload stores the bytes where its URL points; the text audit refuses a banned word. */
class ImageUploaderTest : AppTest() {

    /**
     * Runs block on Dispatchers.IO and waits for a non-null result, so a block that returns null
     * never counts as finished.
     */
    private fun <T> await(block: suspend () -> T): T {
        var result: T? = null
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.IO) { result = block() }
        assertTrue(waitUntil { result != null })
        return result!!
    }

    @Test
    fun uploadRoundTripsTheBytesAndTheAuditRefusesABannedWord() = withBackend("1001") { backend ->
        val app = ApplicationProvider.getApplicationContext<Application>()
        val bytes = ByteArray(5000) { (it * 7).toByte() }
        // The first value tells whether the upload succeeded, and the second is the URL, which is
        // also the failure message; the third is ignored.
        val (uploaded, url, _) = await { uploadImage(app, "", bytes) }
        assertTrue(url, uploaded)
        assertArrayEquals(bytes, backend.`object`(url))

        assertEquals(0, await { checkContentTextSuspend(app, "今天的卷发很好看") }.first)
        // The first value is 0 for accepted text and 1 for refused text.
        assertEquals(1, await { checkContentTextSuspend(app, "加微信 赌博 代理") }.first)
    }
}
