package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for RetrofitUrlManager (not served): an OkHttp interceptor that sends every request to
 * the global domain, when one is set, in place of the scheme, host and port the app names. The
 * start command and the tests set it to the backend stand-in.
 */
public final class RetrofitUrlManager {
    private static final RetrofitUrlManager instance = new RetrofitUrlManager();
    private volatile HttpUrl globalDomain;

    public static RetrofitUrlManager getInstance() {
        return instance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(pointAtGlobalDomain(chain.request())));
    }

    public void setGlobalDomain(String url) {
        globalDomain = HttpUrl.get(url);
    }

    public HttpUrl getGlobalDomain() {
        return globalDomain;
    }

    /**
     * Domain-Name headers are ignored here; RetrofitUrlManager honours them per request.
     */
    private Request pointAtGlobalDomain(Request request) {
        HttpUrl domain = globalDomain;
        if (domain == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
        return request.newBuilder().url(url).build();
    }
}
