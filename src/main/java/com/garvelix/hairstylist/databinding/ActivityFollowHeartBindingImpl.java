/*
 * Concrete binding for activity_follow_heart. idViewMap gives each of the four ids a slot after
 * the root's slot 0, mapBindings collects the views into a five-slot array, and the private
 * constructor passes them to the base class in its parameter order. mDirtyFlags moves from -1 to 1
 * on invalidateAll and to 0 on executeBindings, which has no expressions to apply.
 */
package com.garvelix.hairstylist.databinding;

import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;

public class ActivityFollowHeartBindingImpl extends ActivityFollowHeartBinding  {

    public long mDirtyFlags = -1;

    /**
     * Adding a view to this map needs a new slot number and a matching count in the mapBindings
     * call.
     */
    public static final android.util.SparseIntArray idViewMap =  new android.util.SparseIntArray();
    static {
        idViewMap.put(R.id.title_bar, 1);
        idViewMap.put(R.id.btn_follow_heart1, 2);
        idViewMap.put(R.id.btn_follow_heart2, 3);
        idViewMap.put(R.id.btn_build, 4);
    }

    public ActivityFollowHeartBindingImpl(
            android.view.View root
            , androidx.databinding.DataBindingComponent bindingComponent
        ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idViewMap));
    }

    private ActivityFollowHeartBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent
            , android.view.View root
            , Object[] bindings
        ) {
        // Slot 4 is btn_build, 2 and 3 are the two heart images and 1 is the title bar; the root
        // LinearLayout in slot 0 only has its tag cleared.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (com.garvelix.hairstylist.app.view.titleBar.TitleBar) bindings[1]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
