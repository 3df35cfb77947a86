/*
 * Concrete binding for activity_error. The static idViewMap assigns each view id a slot,
 * mapBindings fills an array of four slots from the inflated tree, and the private constructor
 * hands those views to the base class. Dirty flags start at -1, are set to 1 by invalidateAll and
 * reset to 0 by executeBindings, which binds nothing.
 */
package com.garvelix.hairstylist.databinding;

import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;

public class ActivityErrorBindingImpl extends ActivityErrorBinding  {

    public long mDirtyFlags = -1;

    /**
     * Slot 0 is the root, so the three ids take slots 1 to 3 and the array needs 4 entries.
     */
    public static final android.util.SparseIntArray idViewMap =  new android.util.SparseIntArray();
    static {
        idViewMap.put(R.id.title_bar, 1);
        idViewMap.put(R.id.errorRestart, 2);
        idViewMap.put(R.id.errorSendError, 3);
    }

    public ActivityErrorBindingImpl(
            android.view.View root
            , androidx.databinding.DataBindingComponent bindingComponent
        ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idViewMap));
    }

    private ActivityErrorBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent
            , android.view.View root
            , Object[] bindings
        ) {
        // Slots are reordered to the base constructor's parameters: 2 is errorRestart, 3 is
        // errorSendError and 1 is the title bar.
        super(bindingComponent, root
                , (android.widget.Button) bindings[2], (android.widget.Button) bindings[3], (com.garvelix.hairstylist.app.view.titleBar.TitleBar) bindings[1]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
