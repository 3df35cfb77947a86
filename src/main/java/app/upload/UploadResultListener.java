/*
 * Handles the end of one upload attempt. On success it passes the object key and access URL to the
 * caller's callback. On failure it logs the error and then either retries through
 * CosUploadHelper.uploadImage or reports failure.
 */
package app.upload;

import android.app.Activity;
import android.util.Log;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import com.bumptech.glide.ToastUtils;

public final class UploadResultListener implements CosXmlResultListener {
    public final UploadCallback callback;
    /**
     * Retries left after this attempt; each retry passes one less.
     */
    public final int retryCount;
    public final Activity activity;
    public final String filePath;
    public final byte[] data;
    public final String objectKey;

    public UploadResultListener(UploadCallback callback, String objectKey, int retryCount, Activity activity, String filePath, byte[] data) {
        this.callback = callback;
        this.objectKey = objectKey;
        this.retryCount = retryCount;
        this.activity = activity;
        this.filePath = filePath;
        this.data = data;
    }

    @Override
    public final void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        // Client errors only print a stack trace; service errors log the code, request id, service
        // name and message.
        if (clientException != null) {
            clientException.printStackTrace();
        } else if (serviceException != null) {
            String j = PictureCommonFragment.TAG;
            Log.e("PictureCommonFragment", "ErrorCode " + serviceException.getErrorCode());
            Log.e("PictureCommonFragment", "RequestId " + serviceException.getRequestId());
            Log.e("PictureCommonFragment", "ServiceName " + serviceException.getServiceName());
            Log.e("PictureCommonFragment", "RawMessage " + serviceException.getMessage());
        }
        UploadCallback callback = this.callback;
        int count = retryCount;
        // With retryCount 2 the upload runs at most three times: failures at 2 and 1 retry with a
        // toast, and a failure at 0 calls onResult with an empty key and the failure message.
        if (count > 0) {
            Activity act = activity;
            ToastUtils.showToast("上传图片失败，服务异常，正在重新上传");
            count--;
            CosUploadHelper.uploadImage(act, filePath, data, count, callback);
        } else {
            callback.onResult("", "上传图片失败，网络异常", false);
        }
    }

    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult result) {
        // Results of any other type produce no callback at all, so the caller hears nothing.
        if (result instanceof COSXMLUploadTask.COSXMLUploadTaskResult) {
            String accessUrl = result.accessUrl;
            String j = PictureCommonFragment.TAG;
            Log.d("PictureCommonFragment", "onSuccess: url " + accessUrl);
            String objectKey = this.objectKey;
            callback.onResult(objectKey, accessUrl, true);
        }
    }
}
