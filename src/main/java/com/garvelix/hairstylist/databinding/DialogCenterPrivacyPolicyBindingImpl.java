/*
 * Binds the centered privacy-policy dialog layout. A fixed id-to-slot map feeds mapBindings, the
 * constructor hands the found views to the parent binding, and a dirty flag records whether a
 * rebind is pending. The layout binds no variables, so a rebind pass only clears that flag.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garvelix.hairstylist.R;

public class DialogCenterPrivacyPolicyBindingImpl extends DialogCenterPrivacyPolicyBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root layout, so the
     * six ids use slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_content1, 2);
        sViewsWithIds.put(R.id.btn_user_agreement, 3);
        sViewsWithIds.put(R.id.btn_privacy_policy, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }

    public DialogCenterPrivacyPolicyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogCenterPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its six TextViews in its own argument order, not in slot order: slots
        // 5, 6, 4, 3, 1, 2.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has set every flag bit before this line runs. This call resets the
        // flags to 1 and schedules the first rebind, after which executeBindings sets them to 0.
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
