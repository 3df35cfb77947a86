/*
 * Wraps the inflated comment bottom sheet in a binding. A static id table tells the base
 * mapBindings call which array slot each found view goes to. The private constructor passes the
 * typed views up to the parent's fields. The other methods keep a one-bit dirty flag. The layout
 * has no variables or observed fields, so a rebind pass only clears that flag.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvelix.hairstylist.R;

public class DialogBottomSheetCommentBindingImpl extends DialogBottomSheetCommentBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the values run 1
     * to 9 and the array size passed below is 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_design, 1);
        sViewsWithIds.put(R.id.img_related, 2);
        sViewsWithIds.put(R.id.img_related_right, 3);
        sViewsWithIds.put(R.id.tv_related_tip, 4);
        sViewsWithIds.put(R.id.tv_related_name, 5);
        sViewsWithIds.put(R.id.ll_comment, 6);
        sViewsWithIds.put(R.id.tv_comment_count, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.btn_comment, 9);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll narrows
     * the flag to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogBottomSheetCommentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the tree under root and fills the 10-slot array from the id table; the
        // private constructor then unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The bound views have to be resolved before the base constructor can run.
    private DialogBottomSheetCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root
            , (FrameLayout) bindings[9]
            , (ShadowLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and asks the base class to schedule a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expressions to push into
            // the views.
            mDirtyFlags = 0;
        }
    }
}
