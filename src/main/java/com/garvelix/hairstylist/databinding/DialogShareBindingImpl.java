/*
 * Concrete binding for the share dialog, whose layout holds two parallel sets of views. One set
 * has a _screen_shot suffix (image, avatar, name, title, work block and QR code); the other has
 * none. There are also a design block and a row of buttons. mapBindings fills 23 slots from the id
 * map, and the constructor hands 22 of them to the parent in the parent's own order. A dirty flag
 * tracks pending rebinds, which only reset the flag because no variables are bound.
 */
package com.garvelix.hairstylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dinuscxj.ellipsize.EllipsizeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garvelix.hairstylist.R;

public class DialogShareBindingImpl extends DialogShareBinding  {

    /**
     * Slots 1 to 9 hold the _screen_shot views, slots 10 to 16 their unsuffixed counterparts, and
     * slots 17 to 22 the design block and buttons. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screen_shot, 1);
        sViewsWithIds.put(R.id.img_screen_shot, 2);
        sViewsWithIds.put(R.id.img_avatar_screen_shot, 3);
        sViewsWithIds.put(R.id.tv_name_screen_shot, 4);
        sViewsWithIds.put(R.id.tv_title_screen_shot, 5);
        sViewsWithIds.put(R.id.ll_work_screen_shot, 6);
        sViewsWithIds.put(R.id.tv_work_title_screen_shot, 7);
        sViewsWithIds.put(R.id.tv_work_content_screen_shot, 8);
        sViewsWithIds.put(R.id.img_qr_code_screen_shot, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.img_avatar, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.ll_work, 14);
        sViewsWithIds.put(R.id.tv_work_title, 15);
        sViewsWithIds.put(R.id.tv_work_content, 16);
        sViewsWithIds.put(R.id.ll_design, 17);
        sViewsWithIds.put(R.id.btn_formula, 18);
        sViewsWithIds.put(R.id.btn_download, 19);
        sViewsWithIds.put(R.id.btn_wechat, 20);
        sViewsWithIds.put(R.id.btn_wechat_group, 21);
        sViewsWithIds.put(R.id.btn_close, 22);
    }

    public DialogShareBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 23 slots are the root plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each view's type: btn_download, btn_wechat and btn_wechat_group must be
        // LinearLayouts, btn_formula a TextView, and both work-content texts (slots 16 and 8)
        // EllipsizeTextViews. A layout change that alters these types makes the cast fail at
        // construction. The parent's first argument is slot 22 (btn_close), and its second is slot
        // 19.
        super(bindingComponent, root
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (RoundedImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (RoundedImageView) bindings[2]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (EllipsizeTextView) bindings[16]
            , (EllipsizeTextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // After this call the flag is 1 and a rebind is queued.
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
            // Returns true until the queued rebind runs executeBindings and sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and ignored.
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
