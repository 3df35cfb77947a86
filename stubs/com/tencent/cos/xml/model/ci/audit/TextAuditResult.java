// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
package com.tencent.cos.xml.model.ci.audit;

import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.tag.audit.get.TextAuditJobResponse;

public class TextAuditResult extends CosXmlResult {
    public TextAuditJobResponse textAuditJobResponse;
}
