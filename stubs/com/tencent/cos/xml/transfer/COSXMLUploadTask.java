// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
// one upload by HTTP PUT <base>/cos/<key>; the answer's url is the result's accessUrl.
package com.tencent.cos.xml.transfer;

import com.google.gson.JsonObject;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;

public class COSXMLUploadTask extends COSXMLTask {
    private final CosXmlSimpleService service;
    private final String bucket;
    private final String cosPath;
    private final byte[] bytes;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, byte[] bytes) {
        this.service = service;
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.bytes = bytes;
    }

    void start() {
        Thread thread = new Thread(() -> {
            changeState(TransferState.IN_PROGRESS);
            long size = bytes == null ? 0 : bytes.length;
            // Progress is reported only twice, as 0 here and as the full size once the single PUT
            // returns, whereas the SDK reports it repeatedly as the bytes are sent.
            progress(0, size);
            try {
                JsonObject answer = service.putObject(bucket, cosPath, bytes);
                progress(size, size);
                COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
                result.accessUrl = answer.has("url") ? answer.get("url").getAsString() : service.baseUrl(bucket) + "cos/" + cosPath;
                succeed(result);
            } catch (CosXmlClientException e) {
                fail(e, null);
            } catch (CosXmlServiceException e) {
                fail(null, e);
            }
        }, "cos-upload");
        thread.setDaemon(true);
        thread.start();
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
