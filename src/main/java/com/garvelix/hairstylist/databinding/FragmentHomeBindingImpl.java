/*
 * Maps the fragment_home view tree into a five-slot array and passes four of the slots to the base
 * constructor. A dirty flag tracks whether a rebind is pending. With no variables or observed
 * fields, a rebind only resets that flag.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.editText.SuperEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    // Maps view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is left for the root, so the ids take slots 1 to 4.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.btn_show_beauty, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public FragmentHomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots are the root plus four ids, so this size must change together with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters: slot 2 becomes btnShowBeauty, slot 1 becomes etSearch,
        // slot 4 becomes recyclerView and slot 3 becomes refreshLayout.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (SuperEditText) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // Changes the flag from its all-ones start to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Synchronizing guards the flag, while requestRebind runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value before
            // construction finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 completes the rebind until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
