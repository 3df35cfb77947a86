/*
 * Binds the dialog_bottom_time_range layout. A seven-entry id table fills an 8-slot array, the
 * constructor maps those slots onto the parent's alphabetically ordered parameters, and a one-bit
 * flag tracks pending passes. A pass only clears the flag.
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

public class DialogBottomTimeRangeBindingImpl extends DialogBottomTimeRangeBinding  {

    /**
     * Slot numbers follow view order in the layout, from btn_cancel at 1 to fl_time at 7, with
     * slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_okay, 2);
        sViewsWithIds.put(R.id.btn_start, 3);
        sViewsWithIds.put(R.id.line_start, 4);
        sViewsWithIds.put(R.id.btn_end, 5);
        sViewsWithIds.put(R.id.line_end, 6);
        sViewsWithIds.put(R.id.fl_time, 7);
    }

    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets it
     * to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogBottomTimeRangeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The bound views have to be resolved before the base constructor can run.
    private DialogBottomTimeRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are in alphabetical field order but slots are in layout order. For example,
        // btnEnd is second in the list yet takes bindings[5], and lineStart is last yet takes
        // bindings[4].
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[7]
            , (View) bindings[6]
            , (View) bindings[4]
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
        // Called after the lock is released; the base class schedules the pass that ends in
        // executeBindings.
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
        // No variables are declared, so any id is reported as set while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass has no expressions, so resetting the flag is all it does.
            mDirtyFlags = 0;
        }
    }
}
