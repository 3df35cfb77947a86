/*
 * A Runnable whose mode selects one of several jobs. Mode 0, used through FLAG_INSTANCE by
 * ClickHandler, reopens ClickGate.restorePending. Mode 1 copies the system xdpi into the resources
 * from u_2.w() and into every DisplayMetrics field found by reflection on the system Resources
 * class chain. It caches those fields in ClickGate.displayFields so later runs skip the scan.
 * Modes 3 to 6 and the default refresh FunctionObserver, call into f_2.f(), or start a
 * TaskObserver; the last two need config.NetConfig.context to be set first.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.bumptech.glide.e_2;
import com.tencent.qmsp.sdk.core.f_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

import observer.FunctionObserver;
import okio.u_2;
import task.TaskObserver;
import util.ClickGate;

public final class DpiRestorer implements Runnable {
    /**
     * A shared mode-0 instance; it carries no state besides mode, so it can be posted again and
     * again.
     */
    final public static DpiRestorer FLAG_INSTANCE = new DpiRestorer(0);

    /**
     * The no-argument constructor selects mode 2, whose run does nothing.
     */
    public DpiRestorer() {
        this.mode = 2;
    }

    public DpiRestorer(int mode) {
        this.mode = mode;
    }

    public int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ClickGate.restorePending = true;
                return;
            case 1:
                // Write the system xdpi into every DisplayMetrics field of the system resources
                Resources system = Resources.getSystem();
                // The value read from the system metrics is written back to them and to the other
                // resources, so all of them report the same xdpi.
                float removeRestartOnDpiChange = Resources.getSystem().getDisplayMetrics().xdpi;
                system.getDisplayMetrics().xdpi = removeRestartOnDpiChange;
                u_2.w().getResources().getDisplayMetrics().xdpi = removeRestartOnDpiChange;
                ArrayList<Field> arrayList = ClickGate.displayFields;
                // On the first run the list is null, so it is created before the scan and filled
                // during it; later runs take the iterator branch below.
                if (arrayList == null) {
                    ClickGate.displayFields = new ArrayList();
                    Class cls = system.getClass();
                    do {
                        Field[] declaredFields = cls.getDeclaredFields();
                        if (!(declaredFields == null || declaredFields.length <= 0)) {
                            for (Field field : declaredFields) {
                                // This also matches fields typed as a supertype such as Object; a
                                // value that is not DisplayMetrics then fails the cast below and
                                // is skipped.
                                if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                                    field.setAccessible(true);
                                    DisplayMetrics displayMetrics = null;
                                    try {
                                        // A ClassCastException or IllegalAccessException is
                                        // swallowed and leaves the value null, so that field is
                                        // neither cached nor updated.
                                        displayMetrics = (DisplayMetrics) field.get(system);
                                    } catch (Exception e) {
                                    }
                                    if (displayMetrics != null) {
                                        ClickGate.displayFields.add(field);
                                        displayMetrics.xdpi = removeRestartOnDpiChange;
                                    }
                                }
                            }
                        } else {
                            // A class in the chain with no declared fields ends the scan. The
                            // fields found so far stay cached and are the only ones later runs
                            // update.
                            return;
                        }
                        cls = cls.getSuperclass();
                    } while (cls != null);
                    return;
                }
                Iterator<Field> it = arrayList.iterator();
                while (it.hasNext()) {
                    try {
                        // A field that holds null is skipped; a failing read is printed and the
                        // loop goes on to the next field.
                        DisplayMetrics displayMetrics2 = (DisplayMetrics) it.next().get(system);
                        if (displayMetrics2 != null) {
                            displayMetrics2.xdpi = removeRestartOnDpiChange;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return;

            case 2:
                return;
            case 3:
                FunctionObserver.update();
                return;
            case 4:
                FunctionObserver.update();
                return;
            case 5:
                try {
                    f_2.f().g.f();
                    return;
                } catch (Exception f) {
                    f.printStackTrace();
                    return;
                }
            case 6:
                try {
                    Context mNetConfig = config.NetConfig.context;
                    // With no context set, this mode logs and returns without touching
                    // FunctionObserver.
                    if (mNetConfig == null) {
                        e_2.m("qmsp.cbid", "Context is null!");
                        return;
                    }
                    try {
                        // Unlike modes 3 and 4, this mode sets FunctionObserver.sharedPreferences
                        // before calling update().
                        FunctionObserver.sharedPreferences = mNetConfig.getSharedPreferences("qmsp_cbid_time", 0);
                        FunctionObserver.update();
                        return;
                    } catch (Exception g) {
                        g.printStackTrace();
                        return;
                    }
                } catch (Exception g2) {
                    g2.printStackTrace();
                    return;
                }
            default:
                try {
                    Context mNetConfig = config.NetConfig.context;
                    if (mNetConfig == null) {
                        e_2.m("qp.updTask", "Context is null!");
                        return;
                    }
                    // Each run creates and starts a new TaskObserver, replacing whatever f_2.f().f
                    // held before.
                    TaskObserver updateTask = new TaskObserver(mNetConfig);
                    f_2.f().f = updateTask;
                    updateTask.start();
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
        }
    }
}
