/*
 * Builds the HairStylistApi service. The OkHttp builder is wrapped by RetrofitUrlManager so the
 * base URL can be swapped at runtime. It adds a disk cache, the cookie jar held by NetworkApi,
 * three interceptors, 60-second timeouts and a Gson converter. Each call builds a fresh client and
 * service proxy.
 */
package com.garvelix.hairstylist.app.network

import app.network.HairStylistApi
import app.network.TokenInterceptor
import com.google.gson.GsonBuilder
import com.teltator.jetpackmvvm.base.AppContextHolder
import java.io.File
import java.util.concurrent.TimeUnit
import logging.LoggingInterceptor
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@PublishedApi
internal object HairStylistApiFactory : () -> HairStylistApi {
    override fun invoke(): HairStylistApi {
        val networkApi = NetworkApi.INSTANCE.value
        val retrofitBuilder = Retrofit.Builder().baseUrl("https://api.example/ydapp/")
        val okHttpClientBuilder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())

        //设置缓存路径
        val cacheFile = File(AppContextHolder.getAppContext().cacheDir, "cxk_cache")
        // The cache limit is 10L * 1024 * 1024 = 10,485,760 bytes, stored under
        // cacheDir/cxk_cache.
        okHttpClientBuilder.cache(Cache(cacheFile, 10L * 1024 * 1024))

        okHttpClientBuilder.cookieJar(networkApi.cookieJar.value)
        // Application interceptors run in the order they are added, so the token interceptor sees
        // the request first and logging sees it last, after the other two.
        okHttpClientBuilder.addInterceptor(TokenInterceptor())
        okHttpClientBuilder.addInterceptor(TokenOutInterceptor())
        okHttpClientBuilder.addInterceptor(LoggingInterceptor())
        okHttpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(60L, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(60L, TimeUnit.SECONDS)
        retrofitBuilder.client(okHttpClientBuilder.build())
        retrofitBuilder.addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .create()
            )
        )
        // Retrofit creates the service as a proxy over the client and converter configured above.
        return retrofitBuilder.build().create(HairStylistApi::class.java)
    }
}
