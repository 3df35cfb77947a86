// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls.
// Objects go by HTTP to <base>/cos/<key> of the backend stand-in, base being RetrofitUrlManager's global domain when set,
// else the bucket's storage host the app names (bucket, region).
package com.tencent.cos.xml;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CosXmlSimpleService {
    protected static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    protected final Context context;
    protected final CosXmlServiceConfig config;
    protected final ShortTimeCredentialProvider credentialProvider;

    /**
     * The credential provider is kept but not used; requests go out unsigned, unlike the SDK's,
     * which it signs.
     */
    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, ShortTimeCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** <base>/ with base the global domain when set, else the bucket's storage host. */
    public String baseUrl(String bucket) {
        HttpUrl domain = RetrofitUrlManager.getInstance().getGlobalDomain();
        if (domain != null) {
            String url = domain.toString();
            return url.endsWith("/") ? url : url + "/";
        }
        return (config.isHttps() ? "https://" : "http://") + bucket + ".cos." + config.getRegion() + ".myqcloud.com/";
    }

    /** Sends one request and answers its JSON body; a non-2xx answer throws a service exception. */
    public JsonObject call(String method, String url, RequestBody body) throws CosXmlClientException, CosXmlServiceException {
        Request request = new Request.Builder().url(url).method(method, body).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                // The error code is the HTTP status, not the code the SDK reads from the error
                // body.
                throw new CosXmlServiceException(String.valueOf(response.code()), response.header("x-cos-request-id", ""), "cos", text);
            }
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new CosXmlClientException(e);
        }
    }

    public JsonObject putObject(String bucket, String key, byte[] bytes) throws CosXmlClientException, CosXmlServiceException {
        return call("PUT", baseUrl(bucket) + "cos/" + key, RequestBody.create(bytes == null ? new byte[0] : bytes, MediaType.get("application/octet-stream")));
    }

    public void deleteObjectAsync(DeleteObjectRequest request, CosXmlResultListener listener) {
        runAsync(request, listener, () -> {
            call("DELETE", baseUrl(request.getBucket()) + "cos/" + request.getCosPath(), null);
            return new CosXmlResult();
        });
    }

    protected interface Work {
        CosXmlResult run() throws CosXmlClientException, CosXmlServiceException;
    }

    /** Runs the work off the caller's thread and reports to the listener, as the SDK does. */
    protected void runAsync(CosXmlRequest request, CosXmlResultListener listener, Work work) {
        EXECUTOR.execute(() -> {
            try {
                CosXmlResult result = work.run();
                if (listener != null) listener.onSuccess(request, result);
            } catch (CosXmlClientException e) {
                if (listener != null) listener.onFail(request, e, null);
            } catch (CosXmlServiceException e) {
                if (listener != null) listener.onFail(request, null, e);
            }
        });
    }
}
