/*
 * Uploads images or video clips to a COS bucket and sends text to content audit. Both go through
 * two static services that are built lazily and share one credential provider. uploadFile picks an
 * object key, then either uploads the bytes the caller supplied or loads them from path. Photos
 * loaded from path are downscaled, EXIF-rotated and re-encoded as JPEG, while clips are read
 * whole. The suspend variants wrap the callbacks in a SafeContinuation so Kotlin coroutines can
 * await them, and each entry point calls initServices when its service field is still null.
 */
package com.garvelix.hairstylist.app.util;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import androidx.exifinterface.media.ExifInterface;

import com.tencent.cos.xml.CIService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.ci.audit.PostTextAuditRequest;
import com.tencent.cos.xml.model.tag.audit.post.PostTextAudit;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import session.ClickGate;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import com.tencent.cos.xml.transfer.TransferStateListener;

public abstract class ImageUploader {

    /**
     * Null until initServices runs. uploadFile checks simpleService and checkContentTextSuspend
     * checks ciService, so whichever call comes first builds both and later calls reuse them.
     */
    public static CosXmlSimpleService simpleService;
    public static CIService ciService;
    /**
     * One provider signs requests for both services; the third argument is the 300-second lifetime
     * the provider uses for the keys it derives.
     */
    public static final ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider("YOUR_SECRET_ID", "YOUR_SECRET_KEY", 300L);

    /**
     * Both services get the same region and HTTPS config, and calling this again replaces both
     * static instances.
     */
    public static void initServices(Context context)
    {

        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion("ap-beijing")
                .isHttps(true)
                .builder();

        simpleService = new CosXmlSimpleService(context, serviceConfig, credentialProvider);
        ciService = new CIService(context, serviceConfig, credentialProvider);
    }

    /**
     * Returns once the transfer task is set up; the outcome arrives later through
     * ImageUploadListener, which is given every argument of this call. A negative index fails at
     * once through action with false, an empty string and an error message, without touching the
     * network.
     */
    public static void uploadFile(final Context context, final boolean updateUserAvatar, final String path, boolean isClip, byte[] data, final int index, final Function2 progressAction, final Function3 action)
    {
        try {
            if (index < 0) {
                action.invoke(false, "", "上传图片失败，网络异常");
                return;
            }

            if (simpleService == null) {
                initServices(context);
            }


            // A new transfer manager is made on every call, wrapping the shared simpleService.
            TransferConfig transferConfig = new TransferConfig.Builder().build();
            TransferManager transferManager = new TransferManager(simpleService, transferConfig);
            String bucketName = "YOUR_BUCKET_NAME";
            String cosPath;
            COSXMLTask cosxmlTask = null;

            // The key is prefix, then millisecond timestamp, then a random number in 0..899, then
            // "100" and the extension; timestamp 1234 with random 56 gives
            // "android/pic123456100.jpg". The random part makes two uploads in the same
            // millisecond less likely to share a key.
            long timestamp = System.currentTimeMillis();
            int randomNum = (int)(Math.random() * 900);

            if (isClip) {
                StringBuilder sb = new StringBuilder();
                sb.append("android/video");
                sb.append(timestamp);
                sb.append(randomNum);
                sb.append("100.mp4");
                cosPath = sb.toString();
            }
            else
            {
                StringBuilder sb = new StringBuilder();
                sb.append("android/pic");
                sb.append(timestamp);
                sb.append(randomNum);
                sb.append("100.jpg");
                cosPath = sb.toString();
            }


            // Supplied bytes are uploaded as they are, with no resizing, rotation or re-encoding,
            // even for images.
            if (data != null) {
                cosxmlTask = transferManager.upload(bucketName, cosPath, data);
            } else {
                byte[] loadedData;
                if (!isClip) {
                    int tt = 95;
                    int rotate = 0;
                    Bitmap bitmap = null;
                    int maxWidth = ClickGate.getMaxWidth();
                    int maxHeight = ClickGate.getMaxHeight();

                    ExifInterface exifInterface;
                    try {
                        exifInterface = new ExifInterface(path);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }

                    // A missing Orientation tag yields 0, which the switch below leaves unrotated.
                    int orientation = exifInterface.getAttributeInt("Orientation", 0);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // This first pass decodes only the bounds, so outWidth and outHeight are known
                    // without allocating pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);

                    // Example: a 4000x3000 photo with limits 1080x1920 halves to 2000x1500 (sample
                    // 2), then 1000x750 (sample 4), where both fit, so inSampleSize becomes 4.
                    int outHeight = options.outHeight;
                    int outWidth = options.outWidth;
                    int inSampleSize;

                    // halve the decoded size until it fits within the maximum dimensions
                    for(inSampleSize = 1; outHeight > maxHeight || outWidth > maxWidth; inSampleSize <<= 1) {
                        outHeight >>= 1;
                        outWidth >>= 1;
                    }

                    // The second decode uses that power-of-two sample and allocates only the
                    // reduced bitmap.
                    options.inSampleSize = inSampleSize;
                    options.inJustDecodeBounds = false;

                    Bitmap source = BitmapFactory.decodeFile(path, options);

                    Bitmap resultBitmap = source;

                    Matrix matrix = new Matrix();
                    // EXIF orientations 3, 6 and 8 mean a rotation by 180, 90 and 270 degrees
                    switch(orientation) {
                        case 3:
                            rotate = 180;
                            break;
                        case 6:
                            rotate = 90;
                            break;
                        case 8:
                            rotate = 270;
                            break;
                    }
                    if (rotate != 0) {
                        matrix.postRotate((float)rotate);
                        // The rotated copy replaces source, whose pixels are freed with recycle.
                        bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                        source.recycle();
                        resultBitmap = bitmap;
                    }
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // Re-encoded as JPEG at quality 95 (tt), whatever format the file had.
                    resultBitmap.compress(Bitmap.CompressFormat.JPEG, tt, outputStream);
                    loadedData = outputStream.toByteArray();
                }
                else
                {
                    ClickGate.getMaxWidth();
                    ClickGate.getMaxHeight();
                    // If the file does not exist, loadedData ends up null and that null is what
                    // goes to upload.
                    File file = new File(path);
                    if (!file.exists()) {
                        file = null;
                    }
                    if (file != null) {
                        FileInputStream fileInputStream = new FileInputStream(file);

                        try {
                            long length = file.length();
                            // Byte arrays are indexed by int, so a length above Integer.MAX_VALUE
                            // cannot be held and fails before allocating.
                            if (length > 2147483647L)
                                throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");

                            int size = (int)length;
                            loadedData = new byte[size];
                            int remaining = size;
                            int offset = 0;

                            // read may return fewer bytes than asked, so the loop keeps filling
                            // from offset until the array is full or the stream ends.
                            while (remaining > 0) {
                                int read = fileInputStream.read(loadedData, offset, remaining);
                                if (read < 0) {
                                    break;
                                }
                                remaining -= read;
                                offset += read;
                            }

                            // If the stream ended before the reported length, the array is cut
                            // down to the bytes actually read.
                            if (remaining > 0) {
                                loadedData = Arrays.copyOf(loadedData, offset);
                            } else {
                                // the file may have grown; read whatever follows the reported length
                                int nextByte = fileInputStream.read();
                                if (nextByte != -1) {
                                    ByteArrayOutputStream bufferStream = new ByteArrayOutputStream();
                                    bufferStream.write(nextByte);

                                    byte[] buffer2 = new byte[8192];

                                    while(true) {
                                        int read = fileInputStream.read(buffer2);
                                        if (read < 0) {
                                            break;
                                        }

                                        bufferStream.write(buffer2, 0, read);
                                    }

                                    // A negative sum means int overflow, so the total has passed
                                    // Integer.MAX_VALUE.
                                    int newSize = bufferStream.size() + size;
                                    if (newSize < 0)
                                        throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");

                                    byte[] tempArray = bufferStream.toByteArray();
                                    // Grows the array to the new size and copies the extra bytes
                                    // in after the first size bytes.
                                    loadedData = Arrays.copyOf(loadedData, newSize);
                                    System.arraycopy(tempArray, 0, loadedData, size, bufferStream.size() - 0);
                                }
                            }

                        } catch (Throwable e) {
                            // On failure the stream is closed with the exception passed in, so an
                            // error from close is added as suppressed instead of hiding the
                            // original, which is then rethrown.
                            try {
                                throw e;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(fileInputStream, e);
                            }
                        }

                        kotlin.io.CloseableKt.closeFinally(fileInputStream, null);
                    } else {
                        loadedData = null;
                    }
                }

                cosxmlTask = transferManager.upload(bucketName, cosPath, loadedData);
            }

            // Progress events are passed to progressAction through CosProgressListener.
            cosxmlTask.setCosXmlProgressListener(new CosProgressListener(progressAction));

            cosxmlTask.setCosXmlResultListener(new ImageUploadListener(action, cosPath, index, updateUserAvatar, context, path, isClip, data, progressAction));
            // Transfer state changes are only logged.
            cosxmlTask.setTransferStateListener((TransferStateListener) state -> android.util.Log.d("ImageUploader", "Task state: " + state));
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException from opening the file or the
            // RuntimeException that wraps an EXIF read failure, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static Object uploadSuspend(
        Application application,
        String path,
        byte[] data,
        Continuation continuation )
    {
        // Image-only upload (isClip false) with progress ignored.
        return uploadSuspendWithProgress(application, path, false, data, NoOpProgressListener.INSTANCE, continuation);
    }

    public static Object uploadSuspendWithProgress(
        Application application,
        String path,
        boolean isClip,
        byte[] data,
        Function2 progressAction,
        Continuation continuation
    )
    {
        // UploadResultCallback resumes exCont when the upload finishes. getOrThrow returns the
        // result if that has already happened, otherwise COROUTINE_SUSPENDED, and the coroutine
        // then waits for the resume.
        Continuation intercepted = IntrinsicsKt.intercepted(continuation);
        SafeContinuation exCont = new SafeContinuation(intercepted);
        // Any non-negative index gets past the guard in uploadFile; the avatar update stays off.
        int index = 10;
        boolean updateUserAvatar = false;

        uploadFile(application, updateUserAvatar, path, isClip, data, index, progressAction, new UploadResultCallback(exCont));

        return exCont.getOrThrow();
    }

    public static Object checkContentTextSuspend(
        Application application,
        String content,
        Continuation continuation )
    {
        Continuation intercepted = IntrinsicsKt.intercepted(continuation);
        SafeContinuation exCont = new SafeContinuation(intercepted);
        CheckContentTextCallback callback = new CheckContentTextCallback(exCont);

        if (ciService == null) {
            initServices(application);
        }

        PostTextAuditRequest request = new PostTextAuditRequest("YOUR_BUCKET_NAME");
        PostTextAudit.TextAuditInput input = new PostTextAudit.TextAuditInput();

        // The audit input takes Base64 text, so the content is UTF-8 encoded and then Base64
        // encoded without line breaks.
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        input.content = Base64.encodeToString(bytes, Base64.NO_WRAP);

        request.setInput(input);

        if (ciService != null)
        {
            // TextAuditListener gets the original content along with the callback that resumes
            // exCont.
            ciService.postTextAuditAsync(request, new TextAuditListener(content, callback));
        }

        // Follows the same suspension rule as uploadSuspendWithProgress: a value if already
        // resumed, otherwise COROUTINE_SUSPENDED.
        Object result = exCont.getOrThrow();

        return result;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so any throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), and the method
        // never returns normally.
        throw (T) thrown;
    }

}
