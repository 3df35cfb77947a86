/*
 * Runs one of four background jobs on its own thread, chosen by the type fixed at construction,
 * with target cast in run() to the class that job needs. Type 0 keeps adding decoders to a
 * SkiaPooledImageRegionDecoder's pool until a count, memory, core or low-memory limit is reached.
 * Type 1 runs a wrapped Runnable at adjusted priority. Type 2 loads the stored device text and
 * strategy for a StrategyManager, copies positive limits into d_2 and notifies its listeners. Any
 * other type, as a LocalCrashChecker, prunes and posts t_sla records and prunes, reports and
 * uploads stored crashes while holding a named lock.
 */
package app.imaging;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Process;
import android.text.TextUtils;

import cc.shinichi.library.view.subsampling.decoder.SkiaPooledImageRegionDecoder;

import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import transport.CachedRecord;
import transport.CrashEvent;
import transport.CrashRecord;
import transport.EventBusHolder;
import transport.LocalCrashChecker;
import app.crash.transport.PerformanceMonitor;
import app.crash.transport.RequestListener;
import transport.StoredRecord;
import transport.StrategyHook;
import transport.StrategyListener;
import transport.StrategyManager;
import task.TaskThreadFactory;
import events.EventBus;
import sdk.bridge.ViewExtKt;

/**
 * Threading (启动线程)
 */
 
public final class TaskThread extends Thread {

    /**
     * Cast in run() to the class the chosen type expects, so the constructor caller must pair
     * them; a mismatched pair fails with ClassCastException only once the thread runs.
     */
    public final Object target;
    /**
     * Selects the branch in run(): 0, 1, 2, or any other value for the local record cleanup.
     */
    public final int type;

    /**
     * Type and target are final, so run() always takes the branch chosen here; no Runnable is
     * attached, so type 1 built through this constructor would run nothing in super.run().
     */
    public TaskThread(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }
    
    //调用线程的start()后执行,按type分发任务
    @Override
    public final void run() {
        switch (type){
            case 0:{
                /**
                 * 循环添加解码器,直到达到数量、内存或CPU的限制
                 */

                while (true) {
                    // Re-read on every pass, so once a reads null the loop ends without adding
                    // anything.
                    DecoderPool decoderPool = ((SkiaPooledImageRegionDecoder)target).a;
                    if (decoderPool == null) {
                        return;
                    }
                    boolean isDelayed = false;
                    int numberOfThreads;
                    // Only the size read is under the pool lock; the checks below use that
                    // snapshot, so a decoder added concurrently is counted on the next pass.
                    synchronized (decoderPool) {
                        // 1 estimate number of decoders, and whether we should try to add a new one
                        numberOfThreads = ((Map) decoderPool.decoders).size();
                    }
                    // Limits are tried in order: four decoders, then 20 MB, then the core count,
                    // then the system low-memory flag, and the first one hit ends run(). The
                    // estimate is linear, f times the count: with three decoders and f of
                    // 8,000,000 it is 24,000,000, above 20,971,520 bytes, so growth stops.
                    long estimatedBytes = (((SkiaPooledImageRegionDecoder)target).f) * numberOfThreads;
                    // 2 if we're at a limit, fast exit
                    if (numberOfThreads >= 4) {
                        (((SkiaPooledImageRegionDecoder)target)).c("No additional decoders allowed, reached hard limit (" + 4 + ")");
                        isDelayed = false;
                    } else if(estimatedBytes > 20 * 1024 * 1024){
                        (((SkiaPooledImageRegionDecoder)target)).c("No additional encoders allowed, reached hard memory limit (" + 20 + "Mb)" );
                        isDelayed = false;
                    }else if(numberOfThreads >= Runtime.getRuntime().availableProcessors()){//处理器数
                        (((SkiaPooledImageRegionDecoder)target)).c("No additional encoders allowed, limited by CPU cores (" + Runtime.getRuntime().availableProcessors() + ")");
                        isDelayed = false;
                    } else {
                        ActivityManager activityManager = (ActivityManager)
                                (((SkiaPooledImageRegionDecoder)target).d.getSystemService(Context.ACTIVITY_SERVICE));
                        // Starts as low memory so that a missing ActivityManager blocks growth
                        // rather than allowing it.
                        boolean isLowOnMemory = true;
                        if (activityManager != null){
                            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                            activityManager.getMemoryInfo(memoryInfo);
                            isLowOnMemory = memoryInfo.lowMemory;
                        }
                        if (!isLowOnMemory) {
                            (((SkiaPooledImageRegionDecoder)target)).c("Additional decoder allowed, current count is " + numberOfThreads + ", estimated native memory " + (estimatedBytes / (1024 * 1024)) + "Mb" );
                            // isDelayed is true only on this path and means one more decoder may
                            // be added; every other path returns below.
                            isDelayed = true;
                        } else {
                            (((SkiaPooledImageRegionDecoder)target)).c("No additional encoders allowed, memory is low");
                            isDelayed = false;
                        }
                    }
                    // 3 try to add new decoder, or stop
                    if (!isDelayed) {
                        return;
                    }

                    // A failure while starting a decoder is only logged and the loop continues, so
                    // all limits are checked again before any further attempt.
                    try {
                        // If a has become null since the top of the loop, nothing is started and
                        // the next pass returns.
                        if ((((SkiaPooledImageRegionDecoder)target)).a != null) {
                            // The timing brackets only the d() call, so the logged duration is the
                            // cost of starting one decoder.
                            long decoderStartTime = System.currentTimeMillis();
                            (((SkiaPooledImageRegionDecoder)target)).c("Starting decoder");
                            (((SkiaPooledImageRegionDecoder)target)).d();
                            long endTime = System.currentTimeMillis();
                            (((SkiaPooledImageRegionDecoder)target)).c("Started decoder, took " + (endTime - decoderStartTime) + "ms");
                        }
                    } catch (Exception e) {
                        (((SkiaPooledImageRegionDecoder)target)).c("Failed to start decoder: " + e.getMessage());
                    }

                }
            }
            case 1:{
                // BACKGROUND (10) plus MORE_FAVORABLE (-1) gives priority 9, one step more
                // favorable than plain background; it must be set before super.run() so the whole
                // Runnable runs at it.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
                super.run();//使用该优先级运行此线程。不会更改任何其他线程或任何进程的优先级。
                break;
            }

            /**
             * 读取本地保存的设备信息和策略,并通知监听者
             */
            case 2:{

                // Any failure while loading is printed and swallowed so the hook and listeners
                // below still run; if it fails before strategy is assigned, the listeners get
                // whatever strategy was held before.
                try {
                    {//读取设备和网关信息
                        // A null map or a missing key skips the matching update; stored bytes
                        // become text with the platform default charset.
                        Map values = RequestListener.getInstance().queryValues(1000);
                        if (values != null) {
                            byte[] data = (byte[]) values.get("device");
                            byte[] data2 = (byte[]) values.get("gateway");
                            if (data != null) {
                                PerformanceMonitor monitor = PerformanceMonitor.getInstance(((StrategyManager) target).context);
                                String devices = new String(data);
                                // device is written under the monitor's own lock so code
                                // synchronized on the same instance sees the whole value.
                                synchronized (monitor){
                                    monitor.device = devices;
                                }
                            }
                            if (data2 != null) {
                                PerformanceMonitor monitor = PerformanceMonitor.getInstance(((StrategyManager) target).context);
                                String gateway = new String(data2);
                                synchronized (monitor){
                                }
                            }
                        }
                    }

                    StrategyBean strategyBean ;
                    {//读取本地保存的策略
                        StrategyManager iInstance = (StrategyManager) target;
                        // Only the first stored record is used; a null or empty list, or a record
                        // with no data, leaves strategy null.
                        ArrayList<StoredRecord> remoteArg = RequestListener.getInstance().queryRecords(2);
                        strategyBean = null;
                        if (remoteArg != null && remoteArg.size() > 0) {
                            byte[] remoteStrategy = remoteArg.get(0).data;
                            if (remoteStrategy != null) {
                                // Rebuilt through StrategyBean.CREATOR, the Parcelable creator, so
                                // the bytes must hold a marshalled StrategyBean parcel.
                                strategyBean = (StrategyBean) ViewExtKt.unmarshall(remoteStrategy, StrategyBean.CREATOR);
                            }
                        }
                        // Assigned even when null, which clears any strategy held before this
                        // load.
                        iInstance.strategy = strategyBean;
                        if (((StrategyManager) target).strategy != null) {
                            if (!ViewExtKt.isEmpty(null)&&ViewExtKt.isValid(null)) {
                                ((StrategyManager) target).strategy.n = null;
                                ((StrategyManager) target).strategy.o = null;
                            } else {
                                ((StrategyManager) target).strategy.n = StrategyBean.u;
                                ((StrategyManager) target).strategy.o = StrategyBean.v;
                            }
                        }
                    }
                }catch (Throwable tr) {
                    tr.printStackTrace();
                }
                StrategyManager iInstance = (StrategyManager) target;
                // Read once after the try so the hook, the limits and every listener work from the
                // same object.
                StrategyBean remoteStrategy = iInstance.strategy;

                // The hook, when set, is called before the limits below are copied.
                StrategyHook hook = com.bumptech.glide.d_2.l;
                if (hook != null) {
                    hook.onLoaded();
                }
                // Each limit is copied into d_2 only when positive, so a zero or negative stored
                // value keeps the current setting; m of 0, for example, leaves h unchanged.
                if (remoteStrategy != null) {
                    long upLimit = remoteStrategy.m;
                    if(upLimit >0){
                        com.bumptech.glide.d_2.h=upLimit;
                    }
                    int upStrategy = remoteStrategy.r;
                    if(upStrategy>0){
                        com.bumptech.glide.d_2.f=upStrategy;
                    }
                    long cmsBCRTotalLimit = remoteStrategy.s;
                    if(cmsBCRTotalLimit>0){
                        com.bumptech.glide.d_2.g=cmsBCRTotalLimit;
                    }
                }

                // Every listener is called, with null when no strategy was loaded; one listener
                // throwing is printed and does not stop the rest.
                for (StrategyListener listener : (List<StrategyListener>) iInstance.listeners) {
                    try {
                        listener.onStrategyChanged(remoteStrategy);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                break;
            }

            // Any type other than 0, 1 or 2 lands here, and target must then be a
            // LocalCrashChecker.
            default:{
                // Nothing below runs unless the lock is acquired; it is released in the finally at
                // the end, also when the crash block throws.
                LocalCrashChecker iInstance = (LocalCrashChecker) target;
                //获取本地crash锁,获取成功才处理
                if (ViewExtKt.tryLock(iInstance.context, "local_crash_lock")) {
                    try {
                    // 查询本地t_sla的数据
                    {
                        EventBus sq = EventBusHolder.eventBus;
                        String[] c = new String[]{"_id", "_tm", "_dt"};
                        // A null cursor or zero rows leaves sLocalCache null, which skips the
                        // pruning and posting below.
                        Cursor cursor = RequestListener.getInstance().query("t_sla", c, null, "_tm", "30");
                        ArrayList<CachedRecord> sLocalCache = null;
                        if (cursor != null) {
                            if (cursor.getCount() > 0) {
                                ArrayList<CachedRecord> sTmpList = new ArrayList();
                                // A failure while reading rows is ignored and keeps the rows read
                                // so far; the finally closes the cursor either way.
                                try {
                                    while(cursor.moveToNext()) {
                                        CachedRecord record = new CachedRecord();
                                        record.id = cursor.getString(cursor.getColumnIndex("_id"));
                                        record.time = cursor.getLong(cursor.getColumnIndex("_tm"));
                                        record.data = cursor.getString(cursor.getColumnIndex("_dt"));
                                        record.toString();
                                        sTmpList.add(record);
                                    }
                                } catch (Throwable ignored) {
                                } finally {
                                    cursor.close();
                                }
                                sLocalCache = sTmpList;
                            } else {
                                // Empty cursors are closed here because the finally above covers
                                // only the non-empty path.
                                cursor.close();
                            }
                        }
                        {
                            if (sLocalCache != null && !sLocalCache.isEmpty()) {
                                int size = sLocalCache.size();
                                Iterator<CachedRecord> iter = sLocalCache.iterator();
                                ArrayList<CachedRecord> expired = new ArrayList();

                                CachedRecord expiredRecord;
                                while(iter.hasNext()) {
                                    expiredRecord = (CachedRecord)iter.next();
                                    // A record expires when older than seven days before the start
                                    // of today, 604800000 ms being 7 × 24 × 3600 × 1000; it is
                                    // removed from the list as found, so only newer records are
                                    // posted.
                                    if (expiredRecord.time < ViewExtKt.getTodayStart() - 604800000L) {
                                        expired.add(expiredRecord);
                                        iter.remove();
                                    }
                                }
                                // Expired records go to deleteRecords first, then the remaining
                                // ones are posted through the event bus.
                                EventBus.deleteRecords(expired);

                                sq.postRecords(sLocalCache);
                            }
                        }

                    }

                    //crash
                    {
                        // sLocalCache here collects crash records past the week cutoff, while
                        // expiredRecord ends up holding the crashes that are uploaded below.
                        ArrayList<CrashRecord> sLocalCache = null;
                        ArrayList<CrashDetailBean> expiredRecord = null;
                        {

                            int crashcount = com.tencent.bugly.proguard.c_2.d;
                            StrategyBean _s = StrategyManager.getInstance().getStrategy();
                            // With no strategy, or with its c flag false, nothing in this block is
                            // read, deleted or uploaded.
                            if (_s == null || !_s.c) {
                                expiredRecord = null;
                            } else {
                                long now = System.currentTimeMillis();
                                long todayStart = ViewExtKt.getTodayStart();
                                ArrayList<CrashRecord> records = com.tencent.bugly.proguard.c_2.j();
                                records.size();
                                if (records.size() > 0) {
                                    ArrayList<CrashRecord> toDelete = new ArrayList();
                                    sLocalCache = new ArrayList();
                                    // Records returned by c_2.d are scheduled for deletion and
                                    // taken out of the working list before the age rules run.
                                    toDelete.addAll(com.tencent.bugly.proguard.c_2.d(records));
                                    records.removeAll(toDelete);
                                    Iterator<CrashRecord> recordIter = records.iterator();

                                    // Each remaining record falls into one case: past the week
                                    // cutoff it is deleted and reported as expired; uploaded
                                    // within the last 24 hours (86400000 ms) it leaves the upload
                                    // list but stays stored; uploaded earlier it is deleted unless
                                    // merged, then it stays for upload; not uploaded, three or
                                    // more retries and older than 24 hours, it is deleted. A
                                    // record not uploaded from two days ago with retryCount 3 is
                                    // deleted, while with retryCount 2 it is uploaded again.
                                    while(recordIter.hasNext()) {
                                        CrashRecord record = (CrashRecord)recordIter.next();
                                        if (record.time < todayStart - 604800000L) {
                                            sLocalCache.add(record);
                                            recordIter.remove();
                                            toDelete.add(record);
                                        } else if (record.uploaded) {
                                            if (record.time >= now - 86400000L) {
                                                recordIter.remove();
                                            } else {
                                                if (record.merged) {
                                                    continue;
                                                }

                                                recordIter.remove();
                                                toDelete.add(record);
                                            }
                                        } else if (record.retryCount >= 3L && record.time < now - 86400000L) {
                                            recordIter.remove();
                                            toDelete.add(record);
                                        }
                                    }

                                    // Week-old records become crash details, and only those whose
                                    // c key maps to non-empty text in c_2.h produce an expired
                                    // CrashEvent; the others are deleted without one.
                                    ArrayList<CrashDetailBean> expiredCrashes = com.tencent.bugly.proguard.c_2.n(sLocalCache);
                                    if (expiredCrashes != null && !expiredCrashes.isEmpty()) {
                                        ArrayList<CrashEvent> events = new ArrayList();
                                        Iterator crashIter = expiredCrashes.iterator();

                                        while(crashIter.hasNext()) {
                                            CrashDetailBean crash = (CrashDetailBean)crashIter.next();
                                            String reason = (String)com.tencent.bugly.proguard.c_2.h.get(crash.c);
                                            if (!TextUtils.isEmpty(reason)) {
                                                events.add(new CrashEvent(crash.d, reason, crash.s, false, 0L, "expired", null));
                                            }
                                        }
                                        EventBusHolder.eventBus.postEvents(events);
                                    }

                                    // No delete is issued when nothing qualified.
                                    if (toDelete.size() > 0) {
                                        com.tencent.bugly.proguard.c_2.o(toDelete);
                                    }

                                    ArrayList<CrashDetailBean> otherCrashes = new ArrayList();
                                    ArrayList<CrashDetailBean> currentCrashes = com.tencent.bugly.proguard.c_2.n(records);
                                    // From here expiredRecord is the upload list; crashes whose g
                                    // differs from the current token are moved out of it.
                                    expiredRecord = currentCrashes;
                                    if (currentCrashes != null && currentCrashes.size() > 0) {
                                        String token = PerformanceMonitor.current().token;
                                        Iterator currentIter = currentCrashes.iterator();

                                        while(currentIter.hasNext()) {
                                            CrashDetailBean crash = (CrashDetailBean)currentIter.next();
                                            if (!token.equals(crash.g)) {
                                                currentIter.remove();
                                                otherCrashes.add(crash);
                                            }
                                        }
                                    }

                                    // Crashes carrying another token are deleted from t_cr by _id
                                    // instead of being uploaded.
                                    deleteOthers:
                                    if (otherCrashes.size() > 0) {
                                        try {
                                            if (otherCrashes.size() == 0) {
                                                break deleteOthers;
                                            }

                                            StringBuilder where = new StringBuilder();

                                            CrashDetailBean otherCrash;
                                            // Each pass appends the separator and the loop update
                                            // appends the id, so ids 7 and 9 build " or _id = 7 or
                                            // _id = 9"; dropping the first four characters leaves
                                            // "_id = 7 or _id = 9".
                                            for(Iterator otherIter = otherCrashes.iterator(); otherIter.hasNext(); where.append(otherCrash.b)) {
                                                otherCrash = (CrashDetailBean)otherIter.next();
                                                where.append(" or _id = ");
                                            }

                                            String whereClause = where.toString();
                                            if (whereClause.length() > 0) {
                                                whereClause = whereClause.substring(4);
                                            }

                                            where.setLength(0);
                                            RequestListener.getInstance().delete("t_cr", whereClause);
                                        } catch (Throwable e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }


                        if (expiredRecord != null && expiredRecord.size() > 0) {
                            expiredRecord.size();

                            int _c = expiredRecord.size();
                            // At most 20 crashes are uploaded per run: the list is sorted by
                            // CrashDetailBean's natural order and the last 20 are taken from the
                            // end backward, so with 25 crashes indices 24 down to 5 are sent and 0
                            // to 4 are not sent this time.
                            if ((long)_c > 20L){// 最多一次上报20条crash信息;
                                ArrayList<CrashDetailBean> _upload = new ArrayList();
                                Collections.sort(expiredRecord);
                                for(int i = 0; (long)i < 20L; ++i) {
                                    _upload.add(expiredRecord.get(_c - 1 - i));
                                }
                                expiredRecord = _upload;
                            }

                            // Runs while the lock is still held, and only when at least one crash
                            // is left after the token filter.
                            iInstance.uploader.upload(expiredRecord, 0L, false, false, false);
                        }
                    }
                    } finally {
                        // 释放本地crash锁
                        ViewExtKt.releaseLock(iInstance.context, "local_crash_lock");
                    }
                }
                break;
            }
        }
    }

    /**
     * Instantiates a new Thread.
     *
     */
    public TaskThread(TaskThreadFactory target, Runnable action) {
        super(action);
        this.type = 1;
        this.target = target;
    }
}
