/*
 * Binds the dialog_center_force layout. mapBindings fills an 8-slot array from a seven-entry id
 * table, and the private constructor casts and passes seven views to the parent. A synchronized
 * one-bit dirty flag records whether a pass is owed, and a pass only clears it.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;

public class DialogCenterForceBindingImpl extends DialogCenterForceBinding  {

    /**
     * Slots follow layout order, from tv_title at 1 to progress_bar at 7, with slot 0 for the
     * root, which gives the array size of 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_download, 3);
        sViewsWithIds.put(R.id.btn_install, 4);
        sViewsWithIds.put(R.id.ll_progress, 5);
        sViewsWithIds.put(R.id.tv_progress, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    /**
     * All bits set at first, so the binding counts as pending until invalidateAll sets the flag to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogCenterForceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The bound views have to be resolved before the base constructor can run.
    private DialogCenterForceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are in alphabetical field order, so the indices jump around. For example,
        // btnDownload takes bindings[3] and tvTitle, listed last, takes bindings[1].
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, whether -1 or 0x1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
