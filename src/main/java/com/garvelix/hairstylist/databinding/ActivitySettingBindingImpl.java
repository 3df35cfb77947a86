/*
 * Concrete binding for the settings layout: the static id table gives each named view a slot,
 * mapBindings fills a 12-slot array from the root, and the constructor casts chosen slots into the
 * superclass fields. A single dirty-flag word, guarded by this object's lock, records a pending
 * rebind; since no expressions are bound, executing bindings just clears it.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Slots 1 to 11 follow the ids in this table and slot 0 is the root. For example
     * R.id.btn_logout maps to 11, so bindings[11] is cast to TextView and becomes logoutText.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.btn_wk_no, 2);
        sViewsWithIds.put(R.id.tv_wk_no, 3);
        sViewsWithIds.put(R.id.btn_phone, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.btn_user_agreement, 6);
        sViewsWithIds.put(R.id.btn_privacy_policy, 7);
        sViewsWithIds.put(R.id.btn_check_update, 8);
        sViewsWithIds.put(R.id.btn_clear_cache, 9);
        sViewsWithIds.put(R.id.tv_cache, 10);
        sViewsWithIds.put(R.id.btn_logout, 11);
    }

    public ActivitySettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[6]
            , (TitleBar) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups on the same root reuse it.
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
