/*
 * Concrete binding for the name-editing dialog. A fixed id-to-slot map drives the mapBindings
 * lookup, the found views become the parent's fields, and a dirty flag tracks pending work. With
 * no variables or observed fields, executeBindings only clears the flag.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.editText.SuperEditText;

public class DialogCenterUpdateNameBindingImpl extends DialogCenterUpdateNameBinding  {

    /**
     * tv_title gets slot 2 but is not passed to the parent, so it is looked up but not exposed as
     * a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
    }

    public DialogCenterUpdateNameBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogCenterUpdateNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is close, save, name, which takes slots 1, 4 and 3.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (SuperEditText) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flags go from all bits set (by the initializer) to 1 here, then to 0 once
        // executeBindings runs.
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
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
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
