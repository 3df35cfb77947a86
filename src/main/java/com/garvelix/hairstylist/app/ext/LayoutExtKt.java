package com.garvelix.hairstylist.app.ext;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import functions.Action;

import java.util.ArrayList;
import java.util.List;

import loadstate.LoadContainer;
import loadstate.LoadStateManager;

import loadtarget.LoadTarget;

import support.DragListener;

public abstract class LayoutExtKt {
    /**
     * A null activity or a missing input service does nothing; flag 2 hides the keyboard only when
     * it was not forced open.
     */
    public static final void hideKeyboard(FragmentActivity activity) {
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
        viewPager.setAdapter(new CustomViewExtKt$init$2(activity, list));
    }

    /**
     * This finds the first registered target that accepts the layout, wraps it, and returns the
     * service that was attached.
     */
    public static final DragListener bindRefreshLayout(SmartRefreshLayout smartRefreshLayout, Action callback) {
        // lazily create the shared instance
        if (LoadStateManager.instance == null) {
            // Double-checked locking; it needs the instance field to be volatile for safe
            // publication across threads.
            synchronized (LoadStateManager.class) {
                if (LoadStateManager.instance == null) {
                    LoadStateManager.instance = new LoadStateManager();
                }
            }
        }
        LoadStateManager manager = LoadStateManager.instance;
        ReloadCallback reloadCallback = new ReloadCallback(callback);
        for (LoadTarget target : (List<LoadTarget>) manager.config.targets) {
            if (target.equals(smartRefreshLayout)) {
                LoadContainer container = target.wrap(smartRefreshLayout, reloadCallback);
                DragListener loadService = new DragListener(container, manager.config);
                loadService.attach();
                return loadService;
            }
        }
        // This is thrown when no configured target accepts the layout.
        throw new IllegalArgumentException("No TargetContext fit it");
    }
}
