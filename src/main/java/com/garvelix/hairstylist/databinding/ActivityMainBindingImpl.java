/*
 * Fills the main screen's binding from its inflated layout. View ids are mapped to array slots,
 * and the root FrameLayout at slot 0 doubles as the frameLayout field. Construction ends in
 * invalidateAll, which sets the one dirty bit under the instance lock and schedules a rebind.
 * executeBindings then only clears that bit, since nothing in the layout is computed.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.bottomTab.BottomTabLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.bottom_tab_layout, 2);
        sViewsWithIds.put(R.id.tab_search, 3);
        sViewsWithIds.put(R.id.tab_hair, 4);
        sViewsWithIds.put(R.id.btn_camera, 5);
    }

    public ActivityMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus ids 1 to 5. For example, the ViewPager2 with
        // R.id.view_pager is stored at bindings[1] and cast for the viewPager field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BottomTabLayout) bindings[2]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[0]
            , (ViewPager2) bindings[1]
            );
        // The root is reached through the inherited field because slot 0 was passed up as
        // frameLayout. Its tag is cleared before setRootTag stores this binding there.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Resets to exactly one bit, replacing the all-ones value set by the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later pass rather than running it here,
        // and it is called after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a 64-bit
            // write from another thread is never seen half done.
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
            // With no expressions to apply, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
