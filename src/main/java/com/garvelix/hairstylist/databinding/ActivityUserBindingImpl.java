/*
 * Binds the user-screen layout to typed view fields. The static map gives each view id a slot. The
 * public constructor asks ViewDataBinding.mapBindings to fill a 12-slot array from the inflated
 * tree, and the private constructor hands the typed views to the parent binding. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock. The flag is
 * set on invalidation and cleared when bindings run, and this layout has no expressions to apply.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityUserBindingImpl extends ActivityUserBinding  {

    /**
     * Slot numbers start at 1 because slot 0 of the bindings array holds the root view.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_top, 1);
        viewIdMap.put(R.id.btn_avatar, 2);
        viewIdMap.put(R.id.tv_nick_name, 3);
        viewIdMap.put(R.id.ll_position, 4);
        viewIdMap.put(R.id.tv_name, 5);
        viewIdMap.put(R.id.tv_shop, 6);
        viewIdMap.put(R.id.tv_position, 7);
        viewIdMap.put(R.id.tv_id, 8);
        viewIdMap.put(R.id.btn_back, 9);
        viewIdMap.put(R.id.refresh_layout, 10);
        viewIdMap.put(R.id.recycler_view, 11);
    }

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with the
     * single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityUserBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ActivityUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root ,
                (ImageView) bindings[2]
,               (ImageView) bindings[9]
,               (ImageView) bindings[1]
,               (LinearLayout) bindings[4]
,               (RecyclerView) bindings[11]
,               (SmartRefreshLayout) bindings[10]
,               (TextView) bindings[8]
,               (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view; the
        // root's own tag was cleared just before.
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
