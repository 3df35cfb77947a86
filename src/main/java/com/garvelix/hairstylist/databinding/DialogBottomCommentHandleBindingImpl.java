/*
 * Concrete binding for the comment handle dialog. The constructor has the library walk the root
 * view and put each view listed in `sViewsWithIds` into the array slot given there. Four of those
 * slots are then handed to the base class as its typed fields. A dirty-flag word tracks pending
 * work: `invalidateAll` sets it to 1 and requests a rebind, `executeBindings` clears it, and
 * `hasPendingBindings` reports whether it is nonzero.
 */
package com.garvelix.hairstylist.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvelix.hairstylist.R;

public class DialogBottomCommentHandleBindingImpl extends DialogBottomCommentHandleBinding  {

    // Maps each view id to its slot in the bindings array.
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.btn_copy, 2);
        sViewsWithIds.put(R.id.btn_delete, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }

    public DialogBottomCommentHandleBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array length 5 covers the root in slot 0 plus the four mapped ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogBottomCommentHandleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 4
        // (`btn_cancel`) becomes `cancelButton`, 2 (`btn_copy`) `copyButton`, 3 (`btn_delete`)
        // `deleteButton` and 1 (`tv_tip`) `tipText`.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dinuscxj.ellipsize.EllipsizeTextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root in slot 0 is cast to `LinearLayout` and has its tag cleared just above.
        // `setRootTag` then records this binding on the root, so a later bind on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, reporting true in every case.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no variables or observed fields feed
            // any view here.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's `invalidateAll` then narrows it to 1 until the
     * first `executeBindings` zeroes it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
