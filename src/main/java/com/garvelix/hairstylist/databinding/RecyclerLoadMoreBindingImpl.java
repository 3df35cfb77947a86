/*
 * Concrete binding for the load-more footer, which has no bound variables or observed fields; it
 * only tracks a dirty flag that the constructor sets through invalidateAll and executeBindings
 * clears.
 */
package com.garvelix.hairstylist.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerLoadMoreBindingImpl extends RecyclerLoadMoreBinding {

    /**
     * Nonzero means bindings are pending; starting at -1 keeps hasPendingBindings true until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RecyclerLoadMoreBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Collects the single root view into bindings[0]; the null arguments supply no include or
        // view-id tables.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        final LinearLayout _boundView = ((LinearLayout) bindings[0]);
        // Clears the layout tag on the root before setRootTag marks the root as belonging to this
        // binding.
        _boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
