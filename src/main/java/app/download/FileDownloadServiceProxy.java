/*
 * Binds the app to the separate-process download service and, once a binder arrives, forwards
 * status, pause, start and foreground requests over IPC. onServiceConnected stores the IPC handle,
 * registers the callback stub, runs queued runnables and publishes a connected event.
 * onServiceDisconnected clears the handle and publishes a lost event. Every request method first
 * checks isConnected, a null test on the volatile handle, and returns a neutral value (0, false or
 * nothing) when unbound. RemoteExceptions are printed and turned into that same neutral result.
 */
package app.download;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import d4.ClickGate;
import i3.EventPool;
import y3.ServiceConnectChangedEvent;
import z3.FileDownloadIpcConstants;
import z3.FileDownloadIpcProxy;
import z3.IFileDownloadIpc;

public final class FileDownloadServiceProxy implements IDownloadService, ServiceConnection {
    public final ArrayList<Context> pendingContexts;
    /**
     * Work to run once a connection arrives; handleConnected drains and clears it.
     */
    public final ArrayList<Runnable> pendingRunnables;
    /**
     * Mirrors the last foreground choice made in bindService; clearForeground resets it after a
     * connected stop request.
     */
    public boolean foreground;
    /**
     * Null while unbound; volatile so a handle set on the connection callback thread is seen by
     * callers on other threads.
     */
    public volatile IFileDownloadIpc ipcService;
    public final Class<?> serviceClass;
    public final ServiceCallbackStub callback;

    public FileDownloadServiceProxy() {
        new HashMap<>();
        pendingContexts = new ArrayList<>();
        pendingRunnables = new ArrayList<>();
        foreground = false;
        serviceClass = FileDownloadService.SeparateProcessService.class;
        callback = new ServiceCallbackStub();
    }

    @Override
    public final byte getStatus(int taskId) {
        boolean connected = isConnected();
        // Stays 0 if the remote call throws, so an IPC failure reads the same as the unbound case.
        byte status = 0;
        if (!connected) {
            ClickGate.warn("request get the status for the task[%d] in the download service", taskId);
            return 0;
        }
        try {
            status = ipcService.getStatus(taskId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return status;
    }

    @Override
    public final boolean pause(int id) {
        if (!isConnected()) {
            ClickGate.warn("request pause the task[%d] in the download service", id);
            return false;
        }
        try {
            return ipcService.pause(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final void clearForeground() {
        if (!isConnected()) {
            Object[] objArr = new Object[1];
            ((Object[]) objArr)[0] = true;
            ClickGate.warn("request cancel the foreground status[%B] for the download service", objArr);
            return;
        }
        try {
            ipcService.stopForeground(true);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            // Cleared in finally so the local flag drops even when the remote stop call throws.
            foreground = false;
        }
    }

    @Override
    public final boolean start(String url, String path, boolean pathAsDirectory, int callbackProgressTimes) {
        if (!isConnected()) {
            ClickGate.warn("request start the task([%s], [%s], [%B]) in the download service", url, path, pathAsDirectory);
            return false;
        }
        try {
            ipcService.start(url, path, pathAsDirectory, 100, 10, callbackProgressTimes, false, null, false);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final void bindService(Context context) {
        // Throws IllegalStateException when d4.e_2.h reports true for this context, before any
        // intent is built or binding attempted.
        if (d4.e_2.h(context)) {
            throw new IllegalStateException("Fatal-Exception: You can't bind the FileDownloadService in :filedownloader process.\n It's the invalid operation and is likely to cause unexpected problems.\n Maybe you want to use non-separate process mode for FileDownloader, More detail about non-separate mode, please move to wiki manually: https://github.com/lingochamp/FileDownloader/wiki/filedownloader.properties");
        }
        Intent intent = new Intent(context, serviceClass);
        ArrayList<Context> arrayList = pendingContexts;
        if (!arrayList.contains(context)) {
            arrayList.add(context);
        }
        // The same flag decides both the is_foreground extra sent to the service and whether it is
        // started with startForegroundService or startService.
        boolean needForeground = d4.e_2.l(context);
        this.foreground = needForeground;
        intent.putExtra("is_foreground", needForeground);
        // Flag 1 is Context.BIND_AUTO_CREATE, so binding creates the service if needed; starting
        // it as well keeps it running independently of this binding.
        context.bindService(intent, this, 1);
        if (this.foreground) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public final boolean isForeground() {
        return foreground;
    }

    public final void handleConnected(ComponentName name, IBinder service) {
        int code = FileDownloadIpcConstants.code;
        IFileDownloadIpc ipc;
        if (service == null) {
            ipc = null;
        } else {
            // Use the in-process implementation when available, otherwise wrap the remote binder.
            IInterface local = service.queryLocalInterface("com.liulishuo.filedownloader.i.IFileDownloadIPCService");
            ipc = local instanceof IFileDownloadIpc ? (IFileDownloadIpc) local : new FileDownloadIpcProxy(service);
        }
        ipcService = ipc;
        try {
            ipcService.registerCallback(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The list is copied and cleared before running, so a runnable that queues new work adds
        // it to the emptied list for a later connection instead of changing the list being
        // iterated.
        List runnables = (List) pendingRunnables.clone();
        pendingRunnables.clear();
        Iterator iterator = runnables.iterator();
        while (iterator.hasNext()) {
            ((Runnable) iterator.next()).run();
        }
        EventPool pool = GlobalEventBusHolder.eventPool;
        // Published last, after the callback and queued work, so subscribers to the
        // connect-changed event see a fully set-up connection.
        pool.publish(new ServiceConnectChangedEvent(DownloadServiceConnectChangedEvent.ConnectStatus.connected));
    }

    public final void handleDisconnected(ComponentName name) {
        // Nulling the handle makes isConnected false, so later requests fall back to their neutral
        // results until the next connect.
        ipcService = null;
        EventPool pool = GlobalEventBusHolder.eventPool;
        pool.publish(new ServiceConnectChangedEvent(DownloadServiceConnectChangedEvent.ConnectStatus.lost));
    }

    @Override
    public final boolean isConnected() {
        return ipcService != null;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        handleConnected(name, service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        handleDisconnected(name);
    }
}
