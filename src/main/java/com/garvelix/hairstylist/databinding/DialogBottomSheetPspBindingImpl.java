/*
 * Binds the dialog_bottom_sheet_psp layout. A three-entry id table drives mapBindings into a
 * 4-slot array, and the constructor passes the image and list from it to the parent. A single
 * dirty flag, guarded by the instance lock, tracks whether a pass is owed. A pass does nothing
 * except clear that flag.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.R;

public class DialogBottomSheetPspBindingImpl extends DialogBottomSheetPspBinding  {

    /**
     * Slots 1 to 3 hold iv_psp_back, tv_psp_title and recycler_view, and slot 0 is the root, which
     * is why the size below is 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_psp_back, 1);
        sViewsWithIds.put(R.id.tv_psp_title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * All bits set at first, so hasPendingBindings is true until a pass runs.
     */
    public long mDirtyFlags = -1L;

    public DialogBottomSheetPspBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The bound views have to be resolved before the base constructor can run.
    private DialogBottomSheetPspBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must follow the table above; if the table is renumbered without changing
        // them, the parent gets the wrong views.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the single pending bit before the rebind request.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 0x1 count as pending; only executeBindings brings the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is accepted and discarded.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The whole pass resets the flag under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
