/*
 * Walks the inflated fragment_mine tree once into a 15-slot array and hands eleven chosen slots to
 * the base constructor. It then keeps one dirty flag for pending rebinds. Because no variables or
 * fields are observed, executeBindings only clears that flag.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.garvelix.hairstylist.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    // Maps view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 belongs to the root, so ids occupy slots 1 to 14.
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.btn_setting, 2);
        sViewsWithIds.put(R.id.btn_contact_us, 3);
        sViewsWithIds.put(R.id.btn_avatar, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_shop, 7);
        sViewsWithIds.put(R.id.tv_position, 8);
        sViewsWithIds.put(R.id.btn_message, 9);
        sViewsWithIds.put(R.id.img_message, 10);
        sViewsWithIds.put(R.id.tv_message, 11);
        sViewsWithIds.put(R.id.tv_message_num, 12);
        sViewsWithIds.put(R.id.magic_indicator, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
    }

    public FragmentMineBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Fifteen is the root plus fourteen mapped ids, one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parameter order, not the map order: slot 4 becomes btnAvatar, slot 9
        // becomes btnMessage, slot 13 becomes magicIndicator and slot 14 becomes viewPager.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (MagicIndicator) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[14]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on it returns this
        // instance.
        setRootTag(root);
        // Drops the all-ones starting flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock serializes flag updates between callers on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Before construction finishes the flag is all ones, so this already reports a
                // pending rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the entire rebind, and hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
