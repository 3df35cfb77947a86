/*
 * Checks that BaseViewModel's request helpers send each outcome to the right place. The test
 * passes the callbacks in as lambdas that write into the shared `data` and `error` fields, so each
 * case only has to look at those fields. Every call is followed by `idle()` before any assertion.
 * Because the fields carry over between calls, later checks can show that a callback did not fire.
 */
package com.teltator.jetpackmvvm.ext

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.data.model.bean.base.ApiResponseData
import com.garvelix.hairstylist.start.AppTest
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.network.AppException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.IOException

class RequestTest : AppTest() {
    private val model = BaseViewModel()
    private var data: String? = null
    private var error: AppException? = null

    /**
     * Runs whatever is queued on Robolectric's main looper, so the callbacks have run before the
     * assertions read the fields.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun successServerErrorAndExceptionReachTheirCallbacks() {
        model.request({ ApiResponseData(200, "ok", "payload") }, { data = it }, { error = it })
        idle()
        assertEquals("payload", data)
        assertNull(error)

        // Code 1001 must reach only the error callback: `data` keeping "payload" shows that the
        // success lambda, which would write "wrong", never ran.
        model.request({ ApiResponseData(1001, "expired", "x") }, { data = "wrong" }, { error = it })
        idle()
        assertEquals("payload", data)
        assertEquals(1001, error!!.errCode)
        assertEquals("expired", error!!.errorMsg)

        // The explicit `<String>` is needed because a lambda that only throws gives Kotlin no type
        // to infer. A thrown IOException arrives as errCode -1 with the exception's message.
        model.request<String>({ throw IOException("offline") }, { data = "wrong" }, { error = it })
        idle()
        assertEquals(-1, error!!.errCode)
        assertEquals("offline", error!!.errorMsg)
    }

    @Test
    fun liveDataGetsOnlySuccessfulDataAndNoCheckGetsTheWholeAnswer() {
        val result = MutableLiveData<String>()
        // A non-200 code leaves the LiveData untouched, so its value stays null.
        model.request({ ApiResponseData(500, "failed", "ignored") }, result)
        idle()
        assertNull(result.value)
        model.request({ ApiResponseData(200, "", "shown") }, result)
        idle()
        assertEquals("shown", result.value)

        var answer: ApiResponseData<String>? = null
        // requestNoCheck skips the code check and hands over the whole response, even when the
        // code is 500.
        model.requestNoCheck({ ApiResponseData(500, "failed", "body") }, { answer = it })
        idle()
        assertEquals(500, answer!!.code)
    }
}
