// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
// upload starts the task at once, as the SDK does; listeners set right after still hear its end.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

public class TransferManager {
    private final CosXmlSimpleService service;

    /**
     * The config is ignored here, unlike the SDK.
     */
    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, byte[] bytes) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, bytes);
        task.start();
        return task;
    }
}
