// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
// a failure on the client side (no connection, bad answer).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(Throwable cause) {
        super(cause);
    }
}
