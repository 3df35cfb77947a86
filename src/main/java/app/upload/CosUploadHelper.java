/*
 * Uploads images to an object-storage bucket and deletes stored objects by key; when no bytes are
 * given, the file is first downscaled, EXIF-rotated and JPEG-encoded. init must run first because
 * it builds the shared storage and CI services that uploadImage and deleteObject use. Each upload
 * attaches a progress logger and an UploadResultListener, which calls back into uploadImage with
 * one fewer retry on failure.
 */
package app.upload;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.tencent.cos.xml.CIService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import com.tencent.cos.xml.transfer.TransferStateListener;

import session.ClickGate;

import java.io.IOException;

public abstract class CosUploadHelper {
    public static final ShortTimeCredentialProvider credentialProvider
            = new ShortTimeCredentialProvider("YOUR_SECRET_ID",
                                              "YOUR_SECRET_KEY", 300L);
    
    public static CosXmlSimpleService cosService;
    public static CIService ciService;

    /**
     * Fire-and-forget: the null result listener means success or failure of the delete is not
     * reported.
     */
    public static void deleteObject(String objectKey) {
        DeleteObjectRequest request = new DeleteObjectRequest("YOUR_BUCKET_NAME", objectKey);
        cosService.deleteObjectAsync(request, null);
    }

    public static void init(Context context) {
        CosXmlServiceConfig config =
                new CosXmlServiceConfig.Builder().setRegion("ap-beijing").isHttps(true).builder();
        cosService = new CosXmlSimpleService(context, config, credentialProvider);
        ciService = new CIService(context, config, credentialProvider);
    }

    public static void uploadImage(Activity activity, String filePath, byte[] data, int retryCount, UploadCallback callback) {
        // A negative count arrives only if the caller passes one, since UploadResultListener stops
        // retrying at 0. The failure message goes in the callback's url slot, with an empty key.
        if (retryCount < 0) {
            callback.onResult("", "上传图片失败，网络异常", false);
            return;
        }

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosService, transferConfig);

        // The key is the prefix, the current millis, a random integer from 0 to 899 and a fixed
        // suffix; millis 5000 and random 0.5 give android/pic5000450100.jpg. Each retry builds a
        // new key.
        String objectKey = new StringBuilder("android/pic").append(System.currentTimeMillis())
                .append((int) (Math.random() * 900.0)).append("100.jpg").toString();
        COSXMLTask task;

        if (data == null) {
            int ppicw = ClickGate.getMaxWidth(); // Width
            int ppich = ClickGate.getMaxHeight(); // Height

            int orientation;
            try {
                ExifInterface exifInterface = new ExifInterface(filePath);
                // Defaults to 0 when the tag is absent, which skips rotation below; an unreadable
                // file aborts the upload with a RuntimeException.
                orientation = exifInterface.getAttributeInt("Orientation", 0);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            // Compute sample size
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the dimensions into options, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            int inSampleSize = 1;
            int height = options.outHeight;
            int width = options.outWidth;

            // Halves both sides until each fits the limits, doubling the sample size each time; a
            // 4000x3000 image against width 1080 and height 1920 goes to 2000x1500, then 1000x750,
            // giving inSampleSize 4.
            while (height > ppich || width > ppicw) {
                height >>= 1;
                width >>= 1;
                inSampleSize <<= 1;
            }
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;

            // Decode the downsampled bitmap
            android.graphics.Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

            // Process exif
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            // EXIF values 3, 6 and 8 rotate by 180, 90 and 270 degrees; any other value leaves the
            // bitmap as decoded. Each rotated copy replaces the original, which is recycled to
            // free its pixels.
            if (orientation != 0) {
                if (orientation == 3) {
                    matrix.postRotate(180.0f);
                    android.graphics.Bitmap transformedBitmap = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    bitmap.recycle();
                    bitmap = transformedBitmap;
                } else {
                    if (orientation == 6) {
                        matrix.postRotate(90.0f);
                        android.graphics.Bitmap transformedBitmapurr = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        bitmap.recycle();
                        bitmap = transformedBitmapurr;
                    } else if (orientation == 8) {
                        matrix.postRotate(270.0f);
                        android.graphics.Bitmap transformedBitmapurr = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        bitmap.recycle();
                        bitmap = transformedBitmapurr;
                    }
                }
            }

            // Write to output buffer
            java.io.ByteArrayOutputStream outputBuffer = new java.io.ByteArrayOutputStream();
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, outputBuffer);
            byte[] finalData = outputBuffer.toByteArray();
            task = transferManager.upload("YOUR_BUCKET_NAME", objectKey, finalData);
        } else {
            task = transferManager.upload("YOUR_BUCKET_NAME", objectKey, data);
        }
        task.setCosXmlProgressListener(new UploadProgressListener());
        // The listener keeps the original path, bytes and retry count so a failed attempt can
        // repeat the same upload.
        task.setCosXmlResultListener(new UploadResultListener(callback, objectKey, retryCount, activity, filePath, data));
        task.setTransferStateListener((TransferStateListener) state -> android.util.Log.d("CosUploadHelper", "Task state: " + state));
    }
}
