/*
 * Concrete binding for the reply dialog. The constructor has the library collect the views listed
 * in `sViewsWithIds` into array slots by id and passes three of them to the base class as
 * `contentEditText`, `container` and `numberText`. A lock-guarded dirty-flag word records pending
 * work: `invalidateAll` sets it and requests a rebind, and `executeBindings` clears it.
 */
package com.garvelix.hairstylist.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvelix.hairstylist.R;

public class DialogBottomReplyBindingImpl extends DialogBottomReplyBinding  {

    // Maps each view id to its slot in the bindings array.
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.btn_emoji, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.fl_emoji, 5);
    }

    public DialogBottomReplyBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array length 6 covers the root at slot 0 and the five mapped ids at slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogBottomReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 (`et_content`) becomes `contentEditText`, 1 (`fl`) `container` and 4 (`tv_num`)
        // `numberText`, passed in the base constructor's parameter order.
        super(bindingComponent, root
            , (com.garvelix.hairstylist.app.view.editText.SuperEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root, cast to `LinearLayout` from slot 0, had its tag cleared above. `setRootTag`
        // stores this binding on it.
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
        // True is returned for any id, and no value is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flags completes the rebind; no expressions update any view.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first, then 1 after the constructor's `invalidateAll`, then 0 once bindings
     * execute.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
