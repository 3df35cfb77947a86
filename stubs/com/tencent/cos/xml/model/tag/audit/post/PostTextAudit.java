// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
package com.tencent.cos.xml.model.tag.audit.post;

public class PostTextAudit {
    public static class TextAuditInput {
        /** The text, UTF-8 bytes in Base64. */
        public String content;
    }
}
