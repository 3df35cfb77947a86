/*
 * Concrete binding for the loading dialog. mapBindings fills three slots, and the root frame and
 * the text view go to the parent. A dirty flag tracks pending rebinds, which only reset the flag
 * because no variables are bound.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garvelix.hairstylist.R;

public class DialogLoadingBindingImpl extends DialogLoadingBinding  {

    /**
     * progress_bar takes slot 1, but that slot is never handed to the parent, so the progress view
     * gets no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.tv_loading, 2);
    }

    public DialogLoadingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other dialogs, slot 0 (the root frame) is itself a field, container.
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The root's tag is cleared through that field rather than through a cast on slot 0.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
