/*
 * Lets the request proceed, then rebuilds the response with its body wrapped in a
 * ProgressResponseBody carrying the request URL and the shared listener, so that reading the body
 * drives progress updates.
 */
package net.galletro;

import java.io.IOException;

import http.InterceptorChain;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        InterceptorChain interceptorChain = (InterceptorChain) chain;
        Request request = interceptorChain.request;
        Response response = interceptorChain.proceed(request);
        Response.Builder responseBuilder = new Response.Builder(response);
        ResponseBody body = response.h;
        ProgressResponseBody progressBody;
        // A response without a body gets a null body in the rebuilt response.
        if (body != null) {
            String url = request.a.i;
            Intrinsics.checkNotNullExpressionValue(url, "request.url().toString()");
            progressBody = new ProgressResponseBody(url, ProgressRegistry.sharedListener, body);
        } else {
            progressBody = null;
        }
        responseBuilder.g = progressBody;
        return responseBuilder.a();
    }
}
