/*
 * Runs one of many small, unrelated jobs selected by taskType. Each job casts target and argument
 * to the types it expects, so a mismatched pair fails with ClassCastException. The jobs include
 * running commands, accepting and serving cache-proxy sockets, delivering task and future outcomes
 * to listeners, returning a barcode scan result to an Activity, registering classes, reacting to
 * download-service connection changes and applying camera settings. The proxy accept job (type 3)
 * submits a new type 2 runnable for each socket, and the continuation jobs (types 4 and 8)
 * register listeners that run on Tasks.executor. Any taskType without its own case falls through
 * to the Camera2 branch, and instances keep no mutable state of their own.
 */
package app.task;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.camera2.CaptureRequest;
import android.location.Location;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;

import com.danikula.videocache.ProxyCacheException;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.common.util.concurrent.FutureCallback;
import com.google.zxing.ResultMetadataType;
import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.magical.MagicalView;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import camera.Camera1Controller;
import camera.Camera2Controller;
import camerasupport.FrameEvent;
import camerasupport.FrameLogger;
import download.ActivePool;
import download.BaseServiceEvent;
import download.BaseWorker;
import download.ConnectionHolder;
import download.PoolHolder;
import download.ServiceEvent;
import download.ServiceHolder;
import download.ShareWorker;
import download.TaskPool;
import eventbus.EventDispatcher;
import executor.SafeRunner;
import frames.FrameHolder;
import futures.FastFailureFuture;
import handlers.ResultHandler;
import holders.ValueHolder;
import logging.DownloadLog;
import preview.PreviewHolder;
import preview.Previewer;
import proxy.HttpRequest;
import proxy.PingResponder;
import proxy.ProxyServer;
import proxy.ProxyUrls;
import registry.Registry;
import scanner.ScanOutput;
import scanner.ScanSession;
import serviceevent.ConnectChangedEvent;
import snapshot.SnapshotReceiver;
import snapshot.TaskSnapshotHandler;
import tasks.CompletionListener;
import tasks.OnCanceledListener;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.PendingTask;
import tasks.Tasks;
import threads.ThreadCallback;
import util.HashKt;
import wrappers.CallbackWrapper;

/**
 * Runs one of several small jobs, chosen by {@code taskType}, on {@code target} and {@code argument}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the case in run. Values 0 to 28 have their own branch, and every other value,
     * including negatives, runs the default Camera2 branch.
     */
    public final int taskType;
    /**
     * Per-job input, cast in run to what the chosen case needs, such as a Socket, a PendingTask, a
     * Future, a ScanOutput or a camera setting.
     */
    public final Object argument;
    /**
     * Object the job acts on or reports to, cast per case. In cases 4 to 8 it is a
     * CompletionListener whose source holds the lock or callback and whose target holds the
     * listener or result task.
     */
    public final Object target;

    public TaskRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The parameter order differs from the first constructor: the first parameter is stored as
     * argument and the second as target, so callers must pass them in that order.
     */
    public TaskRunnable(Object target, Object argument, int taskType) {
        this.taskType = taskType;
        this.argument = target;
        this.target = argument;
    }

    @Override
    public final void run() {
        PendingTask pendingTask;
        Socket socket;
        switch (taskType) {
            case 0:
                // The priority is changed for the current thread and never restored, so it stays
                // in effect for any later work run on the same thread.
                android.os.Process.setThreadPriority(10);
                ((Runnable) argument).run();
                break;
            case 1:
                SafeRunner runner = (SafeRunner) target;

                // When the runner requests strict mode, any network access on this thread from
                // here on ends the process through penaltyDeath. The policy also stays set after
                // this job finishes.
                if (runner.strictMode) {
                    StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder())
                            .detectNetwork().penaltyDeath().build());
                }

                // Any Throwable from the command, Errors included, is handed to the runner's
                // reporter instead of propagating, so the executing thread keeps going.
                try {
                    Runnable command = (Runnable) argument;
                    command.run();
                } catch (Throwable e) {
                    runner.reporter.report(e);
                }

                break;
            case 2:
                ProxyServer server = (ProxyServer) target;
                socket = (Socket) argument;
                PingResponder pingResponder = server.pingResponder;

                try {
                    // Parses the request from the socket's stream and decodes its URI. The decoded
                    // url is used both for the ping check and as the key passed to getCache.
                    HttpRequest request = HttpRequest.parse(socket.getInputStream());
                    ProxyServer.logger.info("Request to cache proxy:" + request);
                    String url = ProxyUrls.decode(request.uri);
                    pingResponder.getClass();
                    // Only a url equal to ping gets the direct reply; every other url is served by
                    // the cache that getCache returns for it.
                    if ("ping".equals(url)) {
                        PingResponder.respondPing(socket);
                    } else {
                        server.getCache(url).processRequest(request, socket);
                    }
                } catch (SocketException e) {
                    ProxyServer.logger.info("Closing socket… Socket is closed by client.");
                } catch (ProxyCacheException | IOException e) {
                    // ProxyCacheException and IOException are wrapped in one new exception so both
                    // are logged under the same message.
                    ProxyCacheException proxyException = new ProxyCacheException("Error processing request", e);
                    ProxyServer.logger.error("HttpProxyCacheServer error", proxyException);
                } finally {
                    // Runs on every path, so each accepted socket is closed whether its request
                    // succeeded or failed. The connection count is logged only after the close.
                    ProxyServer.closeSocket(socket);
                    ProxyServer.logger.info("Opened connections: " + server.openConnectionCount());
                }
                break;
            case 3:
                CountDownLatch countDown = (CountDownLatch) argument;
                // Counts down before the first accept, so a thread waiting on the latch continues
                // once this loop is about to start, not after a connection arrives.
                countDown.countDown();
                server = (ProxyServer) target;
                try {
                    // Loops until this thread is interrupted. Each accepted socket is handed to
                    // the server's executor as a type 2 job, so slow requests do not hold up
                    // accepting.
                    while(!Thread.currentThread().isInterrupted()) {
                        socket = server.serverSocket.accept();
                        ProxyServer.logger.info("Accept new socket " + socket);
                        server.executor.submit(new TaskRunnable(2, server, socket));
                    }
                } catch (IOException e) {
                    // An IOException from accept ends the loop and this job after logging; for
                    // example, closing a ServerSocket makes a blocked accept throw.
                    ProxyCacheException proxyException = new ProxyCacheException("Error during waiting connection", e);
                    ProxyServer.logger.error("HttpProxyCacheServer error", proxyException);
                }
                break;
            case 4: {
                PendingTask t;
                try {
                    // The listener's source is the continuation: it receives the finished task and
                    // returns a further PendingTask, whose outcome is then delivered to this
                    // listener.
                    ResultHandler continuation = (ResultHandler) ((CompletionListener) target).source;
                    t = (PendingTask) continuation.handle((PendingTask) argument);
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException wraps the real failure. Its cause is used when
                    // it is an Exception; otherwise the wrapper itself is set, because
                    // setException accepts only an Exception.
                    if (e.getCause() instanceof Exception) {
                        ((PendingTask) ((CompletionListener) target).target).setException((Exception) e.getCause());
                    } else {
                        ((PendingTask) ((CompletionListener) target).target).setException(e);
                    }
                    // Breaking here skips the listener registration below, since t was never
                    // assigned.
                    break;
                } catch (Exception e) {
                    ((PendingTask) ((CompletionListener) target).target).setException(e);
                    break;
                }
                // Forward success, failure and cancellation of the task to this listener
                CompletionListener listener = (CompletionListener) target;
                // Registers the same listener for success, failure and cancellation of the
                // returned task, in that order, each run on Tasks.executor. flushIfComplete is
                // called after each direct add to listenerQueue.
                t.addOnSuccessListener(Tasks.executor, listener);
                t.listenerQueue.add(new CompletionListener(Tasks.executor, (OnFailureListener) listener));
                t.flushIfComplete();
                t.listenerQueue.add(new CompletionListener(Tasks.executor, (OnCanceledListener) listener));
                t.flushIfComplete();
                break;
            }
            case 5:
                // Holding the listener's source lock makes the null check on target and the
                // callback one step relative to other code that locks the same object.
                synchronized (((CompletionListener) target).source) {
                    if (((CompletionListener) target).target != null) {
                        ((OnCompleteListener) ((CompletionListener) target).target).onComplete((PendingTask) argument);
                    }
                    break;
                }
            case 6:
                synchronized (((CompletionListener) target).source) {
                    if (((CompletionListener) target).target != null) {
                        OnFailureListener failureListener = (OnFailureListener) ((CompletionListener) target).target;
                        PendingTask t = (PendingTask) argument;
                        Exception e_exception;
                        // The exception is read under the task's own lock, nested inside the
                        // listener lock, so the lock order here is listener source first, then
                        // task lock.
                        synchronized(t.lock) {
                            e_exception = t.exception;
                        }
                        com.bumptech.glide.c_2.m(e_exception);
                        failureListener.onFailure(e_exception);
                    }
                    break;
                }
            case 7:
                synchronized (((CompletionListener) target).source) {
                    if (((CompletionListener) target).target != null) {
                        // getResult is called while the listener lock is held; anything it throws
                        // leaves run, and the synchronized block releases the lock.
                        PendingTask t = (PendingTask) argument;
                        ((OnSuccessListener) ((CompletionListener) target).target).onSuccess(t.getResult());
                    }
                    break;
                }
            case 8: {
                PendingTask then;
                try {
                    PendingTask t_1 = (PendingTask) argument;
                    // Unlike case 4, the callback receives the task's result rather than the task,
                    // and it must return the PendingTask to follow. Anything thrown by getResult
                    // or apply is routed by the catch blocks below.
                    then = ((CallbackWrapper) ((CompletionListener) target).source).apply(t_1.getResult());
                } catch (RuntimeExecutionException e) {
                    Exception failure;
                    // Same unwrapping as case 4: the cause is used when it is an Exception,
                    // otherwise the RuntimeExecutionException itself.
                    if (e.getCause() instanceof Exception) {
                        failure = (Exception)e.getCause();
                    } else {
                        failure = e;
                    }
                    ((CompletionListener) target).onFailure(failure);
                    break;
                } catch (CancellationException e) {
                    ((CompletionListener) target).cancel();
                    break;
                } catch (Exception e) {
                    ((CompletionListener) target).onFailure(e);
                    break;
                }
                // Same three-way registration as case 4, applied to the task returned by apply.
                CompletionListener listener = (CompletionListener) target;
                then.addOnSuccessListener(Tasks.executor, listener);
                then.listenerQueue.add(new CompletionListener(Tasks.executor, (OnFailureListener) listener));
                then.flushIfComplete();
                then.listenerQueue.add(new CompletionListener(Tasks.executor, (OnCanceledListener) listener));
                then.flushIfComplete();
                break;
            }
            case 9:
                pendingTask = (PendingTask)argument;
                try {
                    // Completes the task with the Callable's value. Exceptions are set as they
                    // are, and any other Throwable, such as an Error, is wrapped in a
                    // RuntimeException because setException takes an Exception.
                    pendingTask.setResult(((Callable) target).call());
                } catch (Exception e) {
                    pendingTask.setException(e);
                } catch (Throwable e) {
                    pendingTask.setException(new RuntimeException(e));
                }

                break;
            case 10:
                Future future = (Future)argument;
                // A FastFailureFuture is checked first; a non-null throwable goes straight to
                // onFailure and skips the read below.
                if (future instanceof FastFailureFuture) {
                    Throwable throwable = ((FastFailureFuture)future).tryInternalFastPathGetFailure();
                    if (throwable != null) {
                        ((FutureCallback)target).onFailure(throwable);
                        break;
                    }
                }
                Object value;
                try {
                    // The value comes from com.google.common.util.concurrent.a0_2.c(future). An
                    // ExecutionException is unwrapped to its cause, a RuntimeException or Error is
                    // passed as is, and onSuccess runs only when nothing was caught.
                    value = com.google.common.util.concurrent.a0_2.c(future);
                } catch (ExecutionException e) {
                    ((FutureCallback)target).onFailure(e.getCause());
                    break;
                } catch (RuntimeException | Error e) {
                    ((FutureCallback)target).onFailure(e);
                    break;
                }
                ((FutureCallback)target).onSuccess(value);
                break;
            case 11:
                ScanSession session = (ScanSession) ((CallbackWrapper) target).session;
                ScanOutput scanOutput = (ScanOutput) argument;
                String sourceName = null;
                // The frame is saved only when the session asks for it; otherwise sourceName stays
                // null and no image path extra is added.
                if (session.saveImage) {
                    // For rotation 90 or 270 the crop swaps its axes: left 10, top 20, right 110,
                    // bottom 220 becomes left 20, top 10, right 220, bottom 110. Rotation 0 or 180
                    // keeps the crop as it is.
                    Rect cropRect = scanOutput.image.cropRect;
                    // The crop rectangle is given for the unrotated frame
                    Rect rect = scanOutput.image.rotation % 180 != 0
                            ? new Rect(cropRect.top, cropRect.left, cropRect.bottom, cropRect.right)
                            : cropRect;
                    YuvImage yuv = new YuvImage(scanOutput.image.data, scanOutput.image.format,
                            scanOutput.image.width, scanOutput.image.height, null);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Only the crop area is compressed, at quality 90. Decoding with inSampleSize
                    // 2 halves each side, so a 400 by 200 crop becomes a 200 by 100 bitmap.
                    yuv.compressToJpeg(rect, 90, stream);
                    byte[] jpeg = stream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    Bitmap bmp = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
                    int rotation = scanOutput.image.rotation;
                    // The bitmap is rotated by the frame rotation in degrees. With rotation 0 the
                    // decoded bitmap is kept as it is.
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate((float)rotation);
                        Bitmap newBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, false);
                        bmp = newBmp;
                    }

                    try {
                        // Writes the bitmap as JPEG at quality 100 to a new, uniquely named temp
                        // file in the cache dir. On IOException the scan result is still returned,
                        // just without an image path.
                        File bitmapFile = File.createTempFile("barcodeimage", ".jpg", session.context.getCacheDir());
                        FileOutputStream fos = new FileOutputStream(bitmapFile);
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                        sourceName = bitmapFile.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("i", "Unable to create temporary file and store bitmap! " + e);
                    }
                }

                // The result always carries the text and the format; every other extra is added
                // only when its value is present.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", scanOutput.result.text);
                intent.putExtra("SCAN_RESULT_FORMAT", scanOutput.result.format.toString());
                byte[] rawBytes = scanOutput.result.rawBytes;
                // Empty raw bytes are left out, just like null ones.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }

                Map<ResultMetadataType, Object> metadata = scanOutput.result.metadata;
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }

                    Number orientation = (Number)metadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }

                    String ecLevel = (String)metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }

                    Iterable<byte[]> byteSegments = (Iterable)metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        // Each segment gets its own numbered key, starting at 0; two segments give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        int i = 0;

                        for (byte[] byteSegment : byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, byteSegment);
                            ++i;
                        }
                    }
                }

                if (sourceName != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", sourceName);
                }
                ((Activity) session.context).setResult(Activity.RESULT_OK, intent);
                session.finish();
                break;
            case 12:
                Previewer previewer = ((PreviewHolder)target).controller;
                ResultHandler resultHandler = (ResultHandler) argument;
                // A capture is armed only when a camera exists and preview is running. The handler
                // is stored on the shared callback, so a later request replaces an earlier one
                // that has not fired.
                if (previewer.camera != null && previewer.previewing) {
                    previewer.callback.target = resultHandler;
                    previewer.camera.setOneShotPreviewCallback(previewer.callback);
                }
                break;
            case 13:
                Registry registry = (Registry)target;
                Class cls = (Class) argument;
                registry.register(cls);
                break;
            case 14:
                Class cls1 = (Class) argument;
                // A null class is ignored here, while case 13 passes its class to register without
                // a check.
                if (cls1 != null) {
                    Registry registry1 = (Registry) ((ValueHolder) target).value;
                    registry1.unregister(cls1);
                }
                break;
            case 15:
                handleConnectChanged();
                break;
            case 16:
                TaskSnapshotHandler handler = (TaskSnapshotHandler)target;
                SnapshotReceiver receiver = (SnapshotReceiver)handler.holder.receiver;
                MessageSnapshot snapshot = (MessageSnapshot)argument;
                // The snapshot goes to the receiver first; only then is its b value, boxed with
                // Integer.valueOf, removed from taskIds.
                receiver.onSnapshot(snapshot);
                handler.taskIds.remove(Integer.valueOf(snapshot.b));
                break;
            case 17:
                PictureSelectorFragment selectorFragment = (PictureSelectorFragment)target;
                ArrayList images = (ArrayList) argument;
                selectorFragment.N(images);
                break;
            case 18:
                MagicalView magicalView = ((PictureSelectorPreviewFragment)target).l;
                // The array must hold at least two ints, passed to k as size[0] and then size[1];
                // a shorter array throws ArrayIndexOutOfBoundsException.
                int[] size = (int[])argument;
                magicalView.k(size[0], size[1]);
                break;
            case 19:
                ThreadCallback threadCallback = (ThreadCallback)target;
                Throwable tr = (Throwable) argument;
                // The throwable is only logged, not rethrown, and the callback is finished
                // afterwards.
                Log.e("ThreadUtils", "onFail: ", tr);
                threadCallback.finish();
                break;
            case 20:
                ValueHolder cameraHolder = (ValueHolder)target;
                FrameLogger logger = (FrameLogger)cameraHolder.value;
                FrameHolder frame = (FrameHolder)argument;
                // Logs at level 0 with the frame data before the processors run; crashes inside
                // the loop are logged at level 2.
                logger.log(0, "dispatchFrame: executing. Passing", frame.getData(), "to processors.");

                for (Object processor : ((CameraView)cameraHolder.next).s) {
                    HashKt.process(processor);

                    try {
                        throw null;
                    } catch (Exception e) {
                        ((FrameLogger)cameraHolder.value).log(2, "Frame processor crashed:", e);
                    }
                }

                // The frame is released once the loop over processors has finished.
                frame.release();
                break;
            case 21: {
                Iterator iterator = ((CameraView)((ValueHolder)target).next).r.iterator();
                if (iterator.hasNext()) {
                    HashKt.process(iterator.next());
                    throw null;
                }
                break;
            }
            case 22: {
                Iterator iterator = ((CameraView)((ValueHolder)target).next).r.iterator();
                if (iterator.hasNext()) {
                    HashKt.process(iterator.next());
                    throw null;
                }
                break;
            }
            case 23: {
                boolean zoom = ((FrameEvent) argument).progress;

                Iterator iterator = ((CameraView)((ValueHolder)target).next).r.iterator();
                if (iterator.hasNext()) {
                    HashKt.process(iterator.next());
                    throw null;
                }
                break;
            }
            case 24:
                HashKt.process(argument);
                throw null;
            case 25:
                Camera1Controller controller1x = (Camera1Controller)target;
                Camera.Parameters params = controller1x.camera.getParameters();
                // Parameters are read, changed and written back only when setFlash returns true,
                // so setParameters is skipped otherwise.
                if (controller1x.setFlash(params, (Flash)argument)) {
                    controller1x.camera.setParameters(params);
                }
                break;
            case 26:
                Camera1Controller camera1Controller = (Camera1Controller)target;
                Camera.Parameters params1 = camera1Controller.camera.getParameters();
                // Unlike the flash, white balance and HDR cases, the defaults are always written
                // back with setParameters.
                camera1Controller.applyDefaults(params1);
                camera1Controller.camera.setParameters(params1);
                break;
            case 27:
                Camera1Controller controllerx = (Camera1Controller)target;
                Camera.Parameters params2 = controllerx.camera.getParameters();
                // Same pattern as flash: setParameters runs only when setWhiteBalance returns
                // true.
                if (controllerx.setWhiteBalance(params2, (WhiteBalance)argument)) {
                    controllerx.camera.setParameters(params2);
                }
                break;
            case 28:
                Camera1Controller hdrController = (Camera1Controller)target;
                Camera.Parameters hdrParams = hdrController.camera.getParameters();
                // Same pattern again: HDR parameters are written only when setHdr returns true.
                if (hdrController.setHdr(hdrParams, (Hdr)argument)) {
                    hdrController.camera.setParameters(hdrParams);
                }
                break;
            default:
                // Reached by every taskType not handled above. A null location skips the set, so
                // any JPEG_GPS_LOCATION already on the builder stays, and applyRequest is called
                // in either case.
                Camera2Controller camera2Controller = (Camera2Controller)target;
                CaptureRequest.Builder builder = camera2Controller.requestBuilder;
                Location location = camera2Controller.location;
                if (location != null) {
                    builder.set(CaptureRequest.JPEG_GPS_LOCATION, location);
                }
                camera2Controller.applyRequest();
                break;
        }
    }

    /**
     * Re-queues or pauses the pending download tasks of every listener when the
     * download service connects, is lost or is unbound.
     */
    private void handleConnectChanged() {
        EventDispatcher dispatcher = (EventDispatcher)target;
        ConnectChangedEvent event = (ConnectChangedEvent) argument;
        // A null event is rejected before any listener is looked up.
        if (event == null)
            throw new IllegalArgumentException("event must not be null!");
        HashMap map = (HashMap) dispatcher.listeners;
        String id = "event.service.connect.changed";
        // Listeners are looked up under the connect-changed id. With no list, a second lookup runs
        // while holding the interned id string, and the method returns if there is still none.
        LinkedList list = (LinkedList) map.get(id);
        if (list == null) {
            // intern makes every caller lock the same String instance for this id.
            String str = id.intern();
            synchronized (str) {
                list = (LinkedList) map.get(id);
                if (list == null)
                    return;
            }
        }
        // Iterates over an array copy, so changes to the list during dispatch do not affect this
        // loop; null entries are skipped.
        for (Object obj : list.toArray()) {
            if (obj != null) {
                BaseServiceEvent baseEvent = (BaseServiceEvent) obj;
                // The event status is copied onto each listener first. The connected check uses
                // that status directly, while the lost check reads it back from the listener.
                DownloadServiceConnectChangedEvent.ConnectStatus status = baseEvent.status = event.status;
                ServiceEvent serviceEvent1 = (ServiceEvent) baseEvent;
                if (status == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
                    PoolHolder holder = ServiceHolder.INSTANCE;
                    // Creates the shared pool with 4 on first use, with double-checked locking on
                    // PoolHolder.lock; the lost branch repeats the same block.
                    if (holder.pool == null)
                        synchronized (PoolHolder.lock) {
                            if (holder.pool == null) {
                                holder.pool = new TaskPool(4);
                            }
                        }
                    TaskPool pool2 = holder.pool;
                    synchronized (serviceEvent1.pendingTasks) {
                        // Pending tasks are copied and cleared while their lock is held, so each
                        // copied worker is either started or stopped in this pass.
                        List list1 = (List) serviceEvent1.pendingTasks.clone();
                        serviceEvent1.pendingTasks.clear();
                        ArrayList list3 = new ArrayList(((SparseArray) pool2.store).size());
                        for (Object obj1 : list1) {
                            BaseWorker baseWorker = (BaseWorker) obj1;
                            int id1 = ((ShareWorker) baseWorker).id;
                            // A worker is restarted only if pool2.store has an entry for its id;
                            // otherwise it is stopped. Each id is collected once, so three workers
                            // sharing id 5 lead to a single message to handler 5.
                            if (((SparseArray) pool2.store).get(id1) != null) {
                                new TaskPool((ShareWorker) baseWorker);
                                ((ShareWorker) baseWorker).start();
                                ActivePool.pool.add((ShareWorker) baseWorker);
                                if (!list3.contains(id1))
                                    list3.add(Integer.valueOf(id1));
                            } else
                                ((ShareWorker) baseWorker).stop();
                        }
                        // Messages go out only after every worker has been handled.
                        for (Object obj1 : list3)
                            ((Handler) ((SparseArray) pool2.store).get(((Integer) obj1).intValue())).sendEmptyMessage(3);
                    }
                } else if (serviceEvent1.status == DownloadServiceConnectChangedEvent.ConnectStatus.lost) {
                    PoolHolder holder = ServiceHolder.INSTANCE;
                    if (holder.pool == null)
                        synchronized (PoolHolder.lock) {
                            if (holder.pool == null) {
                                holder.pool = new TaskPool(4);
                            }
                        }
                    TaskPool pool = holder.pool;
                    TaskPool activePool = ActivePool.pool;
                    // The lost handling runs only when ActivePool's store is non-empty.
                    if (((ArrayList) activePool.store).size() > 0) {
                        synchronized (serviceEvent1.pendingTasks) {
                            activePool.addAll(serviceEvent1.pendingTasks);
                            Iterator iterator = serviceEvent1.pendingTasks.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                ShareWorker obj4tmp = (ShareWorker) (BaseWorker) next;
                                // Each pending worker's count is reset to 0, and its isActive flag
                                // is cleared when the active store is empty or does not contain
                                // it.
                                obj4tmp.state.count = 0;
                                ArrayList active = (ArrayList) ActivePool.pool.store;
                                boolean flag = active.isEmpty() || !active.contains(obj4tmp);
                                if (flag) {
                                    obj4tmp.isActive = false;
                                }
                            }
                            final int max = ((SparseArray) pool.store).size();
                            // Every handler in the pool store is sent message 2, visited in
                            // ascending key order as SparseArray stores them.
                            for (int i = 0; i < max; i++) {
                                int j = ((SparseArray) pool.store).keyAt(i);
                                ((Handler) ((SparseArray) pool.store).get(j)).sendEmptyMessage(2);
                            }

                        }
                        // Reconnects only when the pool is not connected. An IllegalStateException
                        // from connect is logged as a warning and not rethrown.
                        try {
                            ServiceHolder.INSTANCE.getClass();
                            TaskPool pool2 = ConnectionHolder.pool;
                            if (!pool2.isConnected()) {
                                pool2.connect(com.bumptech.glide.e_2.a_4);
                            }
                        } catch (IllegalStateException e) {
                            DownloadLog.warn(serviceEvent1,
                                    "restart service failed, you may need to restart downloading manually when the app comes back to foreground");
                        }
                    }
                } else {
                    // Any other status only logs a warning when active tasks remain; nothing is
                    // restarted or paused.
                    TaskPool pool1 = ActivePool.pool;
                    if (((ArrayList) pool1.store).size() > 0) {
                        DownloadLog.warn(serviceEvent1,
                                "file download service has be unbound but the size of active tasks are not empty %d ",
                                new Object[]{((ArrayList) pool1.store).size()});
                    }

                }
            }
        }
    }

    @Override
    public final String toString() {
        switch (taskType) {
            // For type 10 the text is built with com.google.common.base.h_2: a new ValueHolder
            // holding the callback is linked after the helper's current tail c, and c then moves
            // to it. Every other type uses Object.toString.
            case 10: {
                com.google.common.base.h_2 helper = new com.google.common.base.h_2(TaskRunnable.class.getSimpleName());
                FutureCallback callback = (FutureCallback) target;
                ValueHolder holder = new ValueHolder((Object) null);
                helper.c.next = holder;
                helper.c = holder;
                holder.value = callback;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

}
