/*
 * Concrete binding for the reset-password layout: it finds the layout's views through an
 * id-to-slot table, passes them to the superclass fields, and tracks rebinding with a single
 * dirty-flag word. The layout binds no expressions, so a rebind only clears the flags, yet
 * construction still ends with invalidateAll so that one pass is scheduled.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.editText.NotEditEditText;
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;
import com.garvelix.hairstylist.app.view.verifyCode.VerifyCodeView;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the 11 ids need 12 slots. For example R.id.et_phone maps to 4, so bindings[4] is cast to
     * NotEditEditText and becomes phoneEdit.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.et_staff, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.btn_get_code, 6);
        sViewsWithIds.put(R.id.et_password, 7);
        sViewsWithIds.put(R.id.cb_password_visible, 8);
        sViewsWithIds.put(R.id.et_password_confirm, 9);
        sViewsWithIds.put(R.id.cb_password_confirm_visible, 10);
        sViewsWithIds.put(R.id.btn_login, 11);
    }

    public ActivityResetPasswordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (VerifyCodeView) bindings[6]
            , (TextView) bindings[11]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[8]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (NotEditEditText) bindings[4]
            , (EditText) bindings[3]
            , (TitleBar) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; bit 0 is the only flag this class
                // sets.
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
        // Nothing is kept; the result is true for any id and value.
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
            // Cleared under the same lock that guards every read and write of the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
