/*
 * Binds the dialog_center_notice_single layout. A three-entry id table fills a 4-slot array, and
 * the constructor passes three cast text views to the parent. A one-bit dirty flag, guarded by the
 * instance lock, records whether a pass is owed, and the pass only clears it.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;

public class DialogCenterNoticeSingleBindingImpl extends DialogCenterNoticeSingleBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold tv_title, tv_content and btn_confirm, and slot 0 is the root, hence
        // the size of 4.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    /**
     * All bits set at first, so hasPendingBindings reports true until a pass runs.
     */
    public long mDirtyFlags = -1L;

    public DialogCenterNoticeSingleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The bound views have to be resolved before the base constructor can run.
    private DialogCenterNoticeSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters run in alphabetical field order, the reverse of the slots: btnConfirm takes
        // bindings[3] and tvTitle takes bindings[1].
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[2]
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
            // Both -1 and 0x1 count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Without expressions, the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
