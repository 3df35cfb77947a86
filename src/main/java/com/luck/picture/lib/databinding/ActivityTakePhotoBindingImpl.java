/*
 * Builds the concrete binding for activity_take_photo. A static table maps each view id to a slot
 * in the array that mapBindings fills from the inflated tree. The private constructor casts those
 * slots into the parent's fields, tags the root and marks the binding dirty. The dirty flag lives
 * under the instance lock: invalidateAll sets it and executeBindings clears it, because no
 * expressions are bound.
 */
package com.luck.picture.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.hbzhou.open.flowcamera.FlowCameraView;
import com.luck.picture.lib.R;

public class ActivityTakePhotoBindingImpl extends ActivityTakePhotoBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids below take slots 1 through 13 in order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.frm_camera_view, 2);
        sViewsWithIds.put(R.id.flow_camera, 3);
        sViewsWithIds.put(R.id.img_tip, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.ll_capture, 6);
        sViewsWithIds.put(R.id.btn_gallery, 7);
        sViewsWithIds.put(R.id.img_gallery, 8);
        sViewsWithIds.put(R.id.btn_take, 9);
        sViewsWithIds.put(R.id.btn_switch, 10);
        sViewsWithIds.put(R.id.ll_confirm, 11);
        sViewsWithIds.put(R.id.btn_reset1, 12);
        sViewsWithIds.put(R.id.btn_confirm1, 13);
    }

    public ActivityTakePhotoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 14 slots: the root at 0 plus the thirteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityTakePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects and passed in that
        // constructor's parameter order. For example, slot 13 (btn_confirm1) becomes btnConfirm1,
        // and slot 7 (btn_gallery) is cast to LinearLayout and becomes llGallery. A failing cast
        // here means the layout's view types and this mapping disagree.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[9]
            , (FlowCameraView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that bind on the same view returns it.
        setRootTag(root);
        // Marks the binding dirty and asks the library to schedule a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A non-zero value means a rebind is pending; only bit 0 is used.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so resetting the flag is all this method does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
