/*
 * OkHttp interceptor that reads each successful textual response body, parses it as
 * ApiResponseData, and launches SchemaActivity when the code is 1000 or 1001. It then returns the
 * response with a rebuilt body in place of the consumed one.
 */
package com.garvelix.hairstylist.app.network;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.garvelix.hairstylist.data.model.bean.base.ApiResponseData;
import com.garvelix.hairstylist.ui.activity.SchemaActivity;

import java.io.IOException;

import com.teltator.jetpackmvvm.base.AppContextHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class TokenOutInterceptor implements Interceptor {

    public final Lazy<Gson> gson = LazyKt.lazy(TokenOutGsonFactory.INSTANCE);

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // Only HTTP 200 with a declared content type other than application/octet-stream is
        // inspected. Binary downloads, other statuses and bodyless responses pass through with the
        // body unread.
        if (body != null && response.code() == 200 && body.contentType() != null && !Intrinsics.areEqual(String.valueOf(body.contentType()), "application/octet-stream")) {
            MediaType contentType = body.contentType();
            // string() consumes the one-shot body, so a copy with the same media type is built. It
            // must replace the original in the returned response, or callers would receive an
            // exhausted body.
            String string = body.string();
            ResponseBody newBody = ResponseBody.create(contentType, string);
            ApiResponseData apiResponseData = null;
            try {
                apiResponseData = this.gson.getValue().fromJson(string, ApiResponseData.class);
            } catch (JsonParseException e) {
                // Not a JSON object (an HTML page, for one): passed on unread.
            }
            // Codes 1000 and 1001 open SchemaActivity with type "11"
            if (apiResponseData != null && (apiResponseData.getCode() == 1000 || apiResponseData.getCode() == 1001)) {
                int statusCode = SchemaActivity.statusCode;
                Context appContext = AppContextHolder.getAppContext();
                Intrinsics.checkNotNullParameter(appContext, "context");
                Intent intent = new Intent(appContext, (Class<?>) SchemaActivity.class);
                intent.putExtra("type", "11");
                // NEW_TASK is required to start an activity from the application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
            }
            // Codes 1000 and 1001 still return the response, so the caller's request completes
            // normally alongside the launched activity.
            return response.newBuilder().body(newBody).build();
        }
        return response;
    }
}
