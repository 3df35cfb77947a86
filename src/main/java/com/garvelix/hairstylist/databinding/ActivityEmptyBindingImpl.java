/*
 * Concrete binding for activity_empty with no variables or expressions. mDirtyFlags tracks pending
 * work: it starts at -1, invalidateAll sets it to 1 and asks for a rebind, and executeBindings
 * clears it to 0, so hasPendingBindings is true until the first execution.
 */
package com.garvelix.hairstylist.databinding;

import androidx.databinding.ViewDataBinding;

public class ActivityEmptyBindingImpl extends ActivityEmptyBinding  {

    public long mDirtyFlags = -1;

    public ActivityEmptyBindingImpl(
            android.view.View root
            , androidx.databinding.DataBindingComponent bindingComponent
        ) {
        super(bindingComponent, root);
        // A one-slot array whose slot 0 is the root FrameLayout; its tag is cleared before
        // setRootTag links the root to this binding.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
