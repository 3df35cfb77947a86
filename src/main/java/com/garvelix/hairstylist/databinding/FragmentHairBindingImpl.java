/*
 * Concrete binding for the hair fragment. A six-entry id map lets mapBindings fill a seven-slot
 * array, and the constructor casts those slots to the parent's view types and order. A dirty flag
 * records whether a rebind is due. No variables or observed fields exist, so a rebind pass just
 * clears the flag.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.garvelix.hairstylist.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentHairBindingImpl extends FragmentHairBinding  {

    /**
     * btn_follow_heart takes slot 6 even though it is the parent's second argument. Slot numbers
     * follow this map, not the parent's order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.btn_follow_heart, 6);
    }

    public FragmentHairBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentHairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is back 1, follow-heart 6, search frame 2, indicator 4, search text 3,
        // pager 5.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[2]
            , (MagicIndicator) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[5]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The root frame from slot 0 had its tag cleared just above; this line stores the binding
        // on root.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and ignored, since the layout has no variables.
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
