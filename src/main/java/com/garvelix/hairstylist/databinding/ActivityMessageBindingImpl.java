/*
 * Builds the message screen's binding by finding the title bar, refresh layout and list in the
 * inflated tree and passing them to the superclass. The LinearLayout root at slot 0 only has its
 * tag reset before this binding is stored on it. Because the layout binds no expressions, the
 * dirty flag only records that a rebind was requested, and executeBindings clears it.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ActivityMessageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Array length 4 covers the root at 0 and the three ids from sViewsWithIds at 1, 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is recyclerView, refreshLayout, titleBar to match the superclass constructor,
        // so slot 3 comes before slot 1.
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TitleBar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value instead of combining bits, since there is only one
                // bit to set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns from inside the synchronized block; the lock is released on return either
            // way.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            // Clearing under the lock keeps this write from interleaving with a concurrent
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
