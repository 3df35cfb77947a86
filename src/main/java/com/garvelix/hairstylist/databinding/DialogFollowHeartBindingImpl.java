/*
 * Concrete binding for the follow-heart dialog. mapBindings fills a two-slot array: slot 0 with
 * the root layout and slot 1 with the okay button, which becomes the parent's field. A dirty flag
 * marks pending work, and since nothing is bound, executeBindings only clears it.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garvelix.hairstylist.R;

public class DialogFollowHeartBindingImpl extends DialogFollowHeartBinding  {

    /**
     * Only btn_okay is listed here. The root is read from slot 0 without an entry in this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_okay, 1);
    }

    public DialogFollowHeartBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DialogFollowHeartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and queues a rebind, so hasPendingBindings reports true until that
        // pass clears it.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
