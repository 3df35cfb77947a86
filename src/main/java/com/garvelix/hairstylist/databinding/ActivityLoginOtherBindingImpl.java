/*
 * Connects the login layout's views to typed fields. The static table gives each view id a slot.
 * The public constructor collects views into an array by those slots, and the private constructor
 * hands nine of them to the superclass in the order its constructor expects. Rebind state lives in
 * mDirtyFlags, guarded by the instance lock. The constructor calls invalidateAll, which sets the
 * flag and requests a rebind; executeBindings later clears it because the layout has no
 * expressions to evaluate.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;

public class ActivityLoginOtherBindingImpl extends ActivityLoginOtherBinding  {

    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is kept for the
     * root, so the mapped slots run from 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.et_staff, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.cb_password_visible, 7);
        sViewsWithIds.put(R.id.btn_forget_password, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.check_box, 10);
        sViewsWithIds.put(R.id.btn_user_agreement, 11);
        sViewsWithIds.put(R.id.btn_privacy_policy, 12);
    }

    public ActivityLoginOtherBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size of 13 is the twelve mapped slots plus the root at slot 0. mapBindings
        // walks the tree under root and stores each view whose id is in sViewsWithIds at its slot;
        // for example, the view with R.id.btn_login lands at bindings[9].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityLoginOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // bindings[8] comes first. Changing the table or these casts without matching both would
        // hand the wrong view to a field or throw ClassCastException.
        super(bindingComponent, root
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[10]
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (TitleBar) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The root's tag was cleared on the line above, so setRootTag can record this binding on
        // it instead.
        setRootTag(root);
        // Marks the binding dirty right away, so a rebind is pending as soon as construction ends.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no bound expressions to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll ran after the last executeBindings.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so running bindings only resets the flag, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
