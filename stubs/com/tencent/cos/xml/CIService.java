// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls.
// Text audit goes by HTTP POST to <base>/audit of the backend stand-in.
package com.tencent.cos.xml;

import android.content.Context;

import com.google.gson.JsonObject;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.ci.audit.PostTextAuditRequest;
import com.tencent.cos.xml.model.ci.audit.TextAuditResult;
import com.tencent.cos.xml.model.tag.audit.get.TextAuditJobResponse;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CIService extends CosXmlSimpleService {
    public CIService(Context context, CosXmlServiceConfig config, ShortTimeCredentialProvider credentialProvider) {
        super(context, config, credentialProvider);
    }

    /** Sends the Base64 content as {content}; the answer's result (0 pass, 1 banned, 2 suspicious) is the one section. */
    public void postTextAuditAsync(PostTextAuditRequest request, CosXmlResultListener listener) {
        runAsync(request, listener, () -> {
            JsonObject body = new JsonObject();
            body.addProperty("content", request.getInput() == null ? "" : request.getInput().content);
            JsonObject answer = call("POST", baseUrl(request.getBucket()) + "audit",
                    RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8")));
            TextAuditJobResponse.Section section = new TextAuditJobResponse.Section();
            section.result = answer.has("result") ? answer.get("result").getAsInt() : 0;
            TextAuditResult result = new TextAuditResult();
            result.textAuditJobResponse = new TextAuditJobResponse();
            result.textAuditJobResponse.jobsDetail.section.add(section);
            return result;
        });
    }
}
