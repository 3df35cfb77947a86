/*
 * Small view helpers. hideKeyboard closes the soft keyboard for an activity's focused view.
 * initViewPager gives a ViewPager2 swipeable pages from a list of fragments through
 * CustomViewExtKt$init$2. bindRefreshLayout hands a SmartRefreshLayout to LoadSir, with reloads
 * routed through ReloadCallback.
 */
package com.garvelix.hairstylist.app.ext;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

public abstract class LayoutExtKt {
    public static final void hideKeyboard(FragmentActivity activity) {
        // A null activity or a missing input service makes this a no-op; flag 2 is
        // InputMethodManager.HIDE_NOT_ALWAYS.
        if (activity != null) {
            InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
            if (inputMethodManager != null) {
                View currentFocus = activity.getCurrentFocus();
                inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 2);
            }
        }

    }

    public static void initViewPager(ViewPager2 viewPager, FragmentActivity activity, ArrayList list) {
        viewPager.setUserInputEnabled(true);
        // The adapter keeps this list itself rather than a copy, so every item must be a Fragment.
        viewPager.setAdapter(new CustomViewExtKt$init$2(activity, list));
    }

    public static final LoadService bindRefreshLayout(SmartRefreshLayout smartRefreshLayout, Function0 callback) {
        // LoadSir's shared instance puts a load layout in the refresh layout's place and returns
        // the service attached to it; reloads go to the callback.
        LoadSir manager = LoadSir.getDefault();
        ReloadCallback reloadCallback = new ReloadCallback(callback);
        return manager.register(smartRefreshLayout, reloadCallback);
    }
}
