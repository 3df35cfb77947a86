/*
 * Adapts a sensitive-content recognition request's outcome to ContentCheckCallback, passing the
 * recognition result code on success and -1 on failure.
 */
package app.upload;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.ci.SensitiveContentRecognitionResult;

public final class ContentCheckListener implements CosXmlResultListener {
    public final ContentCheckCallback callback;

    public ContentCheckListener(ContentCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        // The callback fires before the stack trace prints; when both exceptions are present, only
        // the client exception is printed.
        callback.onChecked(-1);
        if (clientException != null) {
            clientException.printStackTrace();
        } else {
            serviceException.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult result) {
        // The cast requires that the request was a sensitive-content recognition; any other result
        // type throws ClassCastException here.
        SensitiveContentRecognitionResult sensitiveResult = (SensitiveContentRecognitionResult) result;
        int resultCode = sensitiveResult.recognitionResult.result;
        callback.onChecked(resultCode);
    }
}
