// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
// an error answer of the storage service.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    private final String errorCode;
    private final String requestId;
    private final String serviceName;

    public CosXmlServiceException(String errorCode, String requestId, String serviceName, String message) {
        super(message);
        this.errorCode = errorCode;
        this.requestId = requestId;
        this.serviceName = serviceName;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getServiceName() {
        return serviceName;
    }
}
