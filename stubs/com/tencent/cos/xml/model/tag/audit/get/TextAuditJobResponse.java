// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
package com.tencent.cos.xml.model.tag.audit.get;

import java.util.ArrayList;
import java.util.List;

public class TextAuditJobResponse {
    public TextAuditJobsDetail jobsDetail = new TextAuditJobsDetail();

    public static class TextAuditJobsDetail {
        public List<Section> section = new ArrayList<>();
    }

    public static class Section {
        /** 0 normal, 1 banned, 2 suspicious. */
        public int result;
    }
}
