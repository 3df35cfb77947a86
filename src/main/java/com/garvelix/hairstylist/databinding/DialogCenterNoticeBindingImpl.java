/*
 * Binds the dialog_center_notice layout. mapBindings fills a 6-slot array using a five-entry id
 * table, and the constructor passes five cast views to the parent. A one-bit dirty flag under the
 * instance lock marks whether a pass is owed. Running a pass clears it without touching any view.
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

import com.garvelix.hairstylist.R;

public class DialogCenterNoticeBindingImpl extends DialogCenterNoticeBinding  {

    /**
     * Slots 1 to 5 follow layout order, with slot 0 for the root, so the array size below is 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public DialogCenterNoticeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The bound views have to be resolved before the base constructor can run.
    private DialogCenterNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are in alphabetical field order. For example, btnCancel is first yet takes
        // bindings[5], and tvTitle is last yet takes bindings[2].
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs once the lock is released, to schedule the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and discarded.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work of a pass is resetting the flag.
            mDirtyFlags = 0;
        }
    }
}
