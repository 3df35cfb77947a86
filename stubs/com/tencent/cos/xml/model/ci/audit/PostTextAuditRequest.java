// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
package com.tencent.cos.xml.model.ci.audit;

import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.tag.audit.post.PostTextAudit;

public class PostTextAuditRequest extends CosXmlRequest {
    private PostTextAudit.TextAuditInput input;

    public PostTextAuditRequest(String bucket) {
        this.bucket = bucket;
    }

    public void setInput(PostTextAudit.TextAuditInput input) {
        this.input = input;
    }

    public PostTextAudit.TextAuditInput getInput() {
        return input;
    }
}
