/*
 * Collects the related-style layout's nine identified views into a ten-slot array and passes all
 * nine to the superclass, so every id in the table ends up in a field. The root LinearLayout at
 * slot 0 has its tag cleared and then holds this binding via setRootTag. Rebind state is one bit
 * in mDirtyFlags, read and written under the instance lock. invalidateAll sets it and schedules a
 * pass, and executeBindings clears it without touching any view.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityRelateStyleBindingImpl extends ActivityRelateStyleBinding  {

    /**
     * Slots 2 to 4 hold the collect button, text and view, and slots 5 to 7 hold the design ones,
     * so each trio sits in consecutive slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.btn_collect, 2);
        sViewsWithIds.put(R.id.tv_collect, 3);
        sViewsWithIds.put(R.id.view_collect, 4);
        sViewsWithIds.put(R.id.btn_design, 5);
        sViewsWithIds.put(R.id.tv_design, 6);
        sViewsWithIds.put(R.id.view_design, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }

    public ActivityRelateStyleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 10 is the nine mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityRelateStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters go in the superclass order, which is alphabetical by field name, so the slots
        // are taken as 2, 5, 9, 8, 1, 3, 6, 4, 7.
        super(bindingComponent, root
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , (TitleBar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[4]
            , (View) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag was set to null just before, and this binding is stored there now.
        setRootTag(root);
        // Leaves one pending rebind, so hasPendingBindings reports true right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Single-bit flag: any call means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Checked under the lock so the 64-bit read is not torn by a concurrent write.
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
            // The rebind pass only resets the flag, since no view property here is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
