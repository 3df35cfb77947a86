/*
 * Concrete binding for the privacy policy dialog. The constructor lets the library collect the
 * views listed in `sViewsWithIds` into numbered slots and passes five of those slots to the base
 * class as its typed fields. `mDirtyFlags` is guarded by the instance lock: `invalidateAll` marks
 * a rebind as pending, `executeBindings` clears it, and `hasPendingBindings` reads it.
 */
package com.garvelix.hairstylist.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvelix.hairstylist.R;

public class DialogBottomPrivacyPolicyBindingImpl extends DialogBottomPrivacyPolicyBinding  {

    // Maps each view id to its slot in the bindings array.
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_read_agree, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_user_agreement, 3);
        sViewsWithIds.put(R.id.btn_privacy_policy, 4);
        sViewsWithIds.put(R.id.btn_delete_account, 5);
        sViewsWithIds.put(R.id.btn_okay, 6);
    }

    public DialogBottomPrivacyPolicyBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array length 7 holds the root in slot 0 plus the six mapped ids in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogBottomPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot to field, in the base constructor's order: 2 (`btn_close`) `closeButton`, 5
        // (`btn_delete_account`) `deleteAccountButton`, 6 (`btn_okay`) `okayButton`, 4
        // (`btn_privacy_policy`) `privacyPolicyButton`, 3 (`btn_user_agreement`)
        // `userAgreementButton`.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slot 0 is the root `LinearLayout`, whose tag was cleared above. `setRootTag` now stores
        // this binding on it for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the word to 1 under the lock makes `hasPendingBindings` true until the
                // requested rebind runs `executeBindings`.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with all bits set and is reduced to 1 by the constructor's `invalidateAll`.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
