package com.garvelix.hairstylist.app.network;

import android.content.Context;
import android.content.Intent;

import b8.d_2;

import com.google.gson.g_2;
import com.garvelix.hairstylist.data.model.bean.base.ApiResponseData;
import com.garvelix.hairstylist.ui.activity.SchemaActivity;

import java.io.IOException;

import okhttp3.a1_2;
import okhttp3.h0_2;
import okhttp3.i0_2;
import okhttp3.j0_2;
import okhttp3.w0_2;
import okhttp3.x0_2;

import q9.e_2;

public final class TokenOutInterceptor implements i0_2 {

    public final q8.b_2 gson = kotlin.a.d(TokenOutInterceptor$gson$2.b);

    @Override // okhttp3.i0_2
    public final x0_2 intercept(h0_2 chain) throws IOException {
        e_2 realChain = (e_2) chain;
        x0_2 response = realChain.a(realChain.e);
        a1_2 body = response.h;
        if (body != null && response.d == 200 && body.contentType() != null && !d_2.b(String.valueOf(body.contentType()), "application/octet-stream")) {
            j0_2 contentType = body.contentType();
            String string = body.string();
            a1_2 newBody = a1_2.create(contentType, string);
            ApiResponseData apiResponseData = (ApiResponseData) ((g_2) this.gson.getValue()).b(ApiResponseData.class, string);
            // Codes 1000 and 1001 open SchemaActivity with type "11"
            if (apiResponseData.getCode() == 1000 || apiResponseData.getCode() == 1001) {
                int statusCode = SchemaActivity.statusCode;
                Context appContext = com.teltator.jetpackmvvm.base.a.a();
                d_2.g(appContext, "context");
                Intent intent = new Intent(appContext, (Class<?>) SchemaActivity.class);
                intent.putExtra("type", "11");
                intent.setFlags(268435456);
                appContext.startActivity(intent);
            }
            w0_2 builder = new w0_2(response);
            builder.g = newBody;
            return builder.a();
        }
        return response;
    }
}
