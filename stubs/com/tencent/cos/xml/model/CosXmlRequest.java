// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {
    protected String bucket;

    public String getBucket() {
        return bucket;
    }
}
