/*
 * Result listener for one COS upload that keeps every upload argument so it can restart the
 * upload. On failure it logs the client or service error. While retryCount is above zero, it calls
 * ImageUploader.uploadFile again with one retry fewer. When retries run out, the callback gets
 * false, an empty string and an error message. On success with an upload task result, the callback
 * gets true, the tag and the access URL.
 */
package com.garvelix.hairstylist.app.util;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ImageUploadListener implements CosXmlResultListener {

    /**
     * Invoked as (success flag, tag or empty string, URL or error message).
     */
    public final Function3 callback;
    public final String tag;
    /**
     * Counts retries left, not attempts made. A value of 2 allows two more uploads after the first
     * failure, three attempts in total.
     */
    public final int retryCount;

    public final boolean showToast;
    public final Context context;

    public final String path;

    /**
     * useBytes, data, path and progressAction are only handed back unchanged to uploadFile on
     * retry.
     */
    public final boolean useBytes;
    public final byte[] data;

    public final Function2 progressAction;

    public ImageUploadListener(Function3 callback, String tag, int retryCount, boolean showToast, Context context, String path, boolean useBytes, byte[] data, Function2 progressAction) {
        this.callback = callback;
        this.tag = tag;
        this.retryCount = retryCount;
        this.showToast = showToast;
        this.context = context;
        this.path = path;
        this.useBytes = useBytes;
        this.data = data;
        this.progressAction = progressAction;
    }

    @Override // com.tencent.cos.xml.listener.CosXmlResultListener
    public final void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException cosXmlClientException, CosXmlServiceException cosXmlServiceException) {
        Intrinsics.checkNotNullParameter(cosXmlRequest, "cosXmlRequest");
        if (cosXmlClientException != null) {
            cosXmlClientException.printStackTrace();
        } else if (cosXmlServiceException != null) {
            String fragmentField = PictureCommonFragment.TAG;
            Log.e("PictureCommonFragment", "ErrorCode " + cosXmlServiceException.getErrorCode());
            Log.e("PictureCommonFragment", "RequestId " + cosXmlServiceException.getRequestId());
            Log.e("PictureCommonFragment", "ServiceName " + cosXmlServiceException.getServiceName());
            Log.e("PictureCommonFragment", "RawMessage " + cosXmlServiceException.getMessage());
        }
        int retries = this.retryCount;
        if (retries > 0) {
            if (this.showToast) {
                com.bumptech.glide.ToastUtils.showToast("上传图片失败，服务异常，正在重新上传");
            }
            // Returning here means this listener never invokes the callback on a retry; the
            // outcome is reported by whichever later attempt finishes the chain.
            ImageUploader.uploadFile(this.context, this.showToast, this.path, this.useBytes, this.data, retries - 1, this.progressAction, this.callback);
            return;
        }
        this.callback.invoke(Boolean.FALSE, "", "上传图片失败，网络异常");
    }

    @Override // com.tencent.cos.xml.listener.CosXmlResultListener
    public final void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
        Intrinsics.checkNotNullParameter(cosXmlRequest, "cosXmlRequest");
        Intrinsics.checkNotNullParameter(cosXmlResult, "cosXmlResult");
        // Results of any other type fall through, and the callback is not invoked at all.
        if (cosXmlResult instanceof COSXMLUploadTask.COSXMLUploadTaskResult) {
            String url = cosXmlResult.accessUrl;
            String fragmentField = PictureCommonFragment.TAG;
            Log.d("PictureCommonFragment", "onSuccess: url " + url);
            Boolean bool = Boolean.TRUE;
            Intrinsics.checkNotNullExpressionValue(url, "url");
            this.callback.invoke(bool, this.tag, url);
        }
    }
}
