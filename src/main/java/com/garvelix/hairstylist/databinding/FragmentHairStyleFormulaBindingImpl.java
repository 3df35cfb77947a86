/*
 * Collects the views of fragment_hair_style_formula into a 14-slot array in one tree walk. It
 * passes ten of those slots to the base constructor in its parameter order and then manages one
 * dirty flag for pending rebinds. No variables or observed fields exist, so executeBindings only
 * clears the flag.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.R;

public class FragmentHairStyleFormulaBindingImpl extends FragmentHairStyleFormulaBinding {

    // Maps view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids are numbered from 1 because slot 0 of the mapped array holds the root.
        sViewsWithIds.put(R.id.btn_hair_style, 1);
        sViewsWithIds.put(R.id.img_style, 2);
        sViewsWithIds.put(R.id.img_right_style, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.tv_name_style, 5);
        sViewsWithIds.put(R.id.recycler_view_tag_style, 6);
        sViewsWithIds.put(R.id.tv_id_style, 7);
        sViewsWithIds.put(R.id.btn_hair_color, 8);
        sViewsWithIds.put(R.id.img_color, 9);
        sViewsWithIds.put(R.id.img_right_color, 10);
        sViewsWithIds.put(R.id.tv_name_color, 11);
        sViewsWithIds.put(R.id.recycler_view_tag_color, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }

    public FragmentHairStyleFormulaBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 14 is the root plus thirteen id slots, and it must match the highest slot in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentHairStyleFormulaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by parameter order, not ascending order: for example slot 8 becomes
        // btnHairColor, slot 1 becomes btnHairStyle, slot 13 becomes recyclerView and slot 5
        // becomes tvNameStyle.
        super(bindingComponent, root
            , (CardView) bindings[8]
            , (CardView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so that later lookups on that view return it.
        setRootTag(root);
        // Sets the flag from all ones to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps mDirtyFlags consistent between the thread that invalidates and the thread
        // that binds.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and every variable id is reported as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this reset hasPendingBindings returns false until invalidateAll sets the flag
            // to 1.
            mDirtyFlags = 0;
        }
    }

    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
