package logging

import android.util.Log
import app.http.log.HttpLogger
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request of the backend client and the code of its answer, under HttpLogger's tags. */
class LoggingInterceptor : Interceptor {
    private val logger = HttpLogger()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d(logger.tagFor(true), "${request.method} ${request.url}")
        // The time covers proceed only: the rest of the chain and the network round trip.
        val startNs = System.nanoTime()
        // If proceed throws, the exception passes up and no answer line is logged.
        val response = chain.proceed(request)
        Log.d(logger.tagFor(false), "${response.code} ${request.url} ${(System.nanoTime() - startNs) / 1_000_000} ms")
        return response
    }
}
