/*
 * Tags each outgoing OkHttp request with the stored token and a device header.
 */
package app.network;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TokenInterceptor implements Interceptor {
	@Override
	public final Response intercept(Interceptor.Chain chain) throws IOException {

		// With no stored token, an empty header value is sent.
		String token = MMKV.defaultMMKV().decodeString("token", "");

		// addHeader appends, keeping any existing header of that name.
		Request request = chain.request()
				.newBuilder()
				.addHeader("token", token)
				.addHeader("device", "Android")
				.build();
		return chain.proceed(request);

	}
}
