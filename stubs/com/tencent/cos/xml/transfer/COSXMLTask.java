// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
// a transfer whose state, progress and result reach the listeners, also those set after it ended.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public abstract class COSXMLTask {
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    private TransferState state = TransferState.WAITING;
    private long complete;
    private long target;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;
    /**
     * The result listener receives this anonymous request, whose bucket is never set and so stays
     * null, rather than the upload's own request object as the SDK passes it.
     */
    protected final CosXmlRequest request = new CosXmlRequest() { };

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
        if (listener != null && target > 0) listener.onProgress(complete, target);
    }

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        if (listener != null) report();
    }

    public synchronized void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
        if (listener != null) listener.onStateChanged(state);
    }

    public synchronized TransferState getTaskState() {
        return state;
    }

    protected synchronized void changeState(TransferState newState) {
        state = newState;
        if (stateListener != null) stateListener.onStateChanged(newState);
    }

    protected synchronized void progress(long complete, long target) {
        this.complete = complete;
        this.target = target;
        if (progressListener != null) progressListener.onProgress(complete, target);
    }

    protected synchronized void succeed(CosXmlResult result) {
        this.result = result;
        changeState(TransferState.COMPLETED);
        report();
    }

    protected synchronized void fail(CosXmlClientException client, CosXmlServiceException service) {
        clientException = client;
        serviceException = service;
        changeState(TransferState.FAILED);
        report();
    }

    private void report() {
        if (resultListener == null) return;
        if (state == TransferState.COMPLETED) resultListener.onSuccess(request, result);
        else if (state == TransferState.FAILED) resultListener.onFail(request, clientException, serviceException);
    }
}
