/*
 * Walks the inflated fragment_hair_style tree once to fill a slot array and passes three of those
 * slots to the base constructor. A single dirty flag records whether a rebind is pending. No
 * variables or fields are bound, so rebinding just resets that flag.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHairStyleBindingImpl extends FragmentHairStyleBinding {

    // Maps view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 1 because mapBindings puts the root in slot 0.
        sViewsWithIds.put(R.id.recycler_view_tag, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public FragmentHairStyleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // An array size of 4 covers the root plus the three mapped ids, so it must grow whenever
        // an id is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentHairStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the parameters, not by the slots: slot 3 becomes recyclerView, slot
        // 1 becomes recyclerViewTag and slot 2 becomes refreshLayout.
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that a bind on the same view finds this instance.
        setRootTag(root);
        // Moves the flag from its all-ones start value to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Synchronizing on this keeps reads and writes of mDirtyFlags consistent across threads.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Once the flag is reset to 0, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
