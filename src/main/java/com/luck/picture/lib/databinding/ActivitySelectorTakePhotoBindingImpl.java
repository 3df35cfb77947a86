/*
 * Builds the concrete binding for the selector take-photo layout. The public constructor collects
 * the tagged views into an array with mapBindings, and the private one passes the camera view to
 * the parent and marks the binding dirty. mDirtyFlags is guarded by the instance lock:
 * invalidateAll sets it and executeBindings clears it, since there are no expressions to evaluate.
 */
package com.luck.picture.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.hbzhou.open.flowcamera.FlowCameraView;
import com.luck.picture.lib.R;

public class ActivitySelectorTakePhotoBindingImpl extends ActivitySelectorTakePhotoBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array holds the view with id flow_camera; slot 0 is the root.
        sViewsWithIds.put(R.id.flow_camera, 1);
    }

    public ActivitySelectorTakePhotoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size is 2: the root goes in slot 0 and the camera in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivitySelectorTakePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FlowCameraView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root so that a later bind call on the same view can find this binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending; bit 0 is the only flag used here.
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
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole job, because the layout has no expressions. After
            // this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
