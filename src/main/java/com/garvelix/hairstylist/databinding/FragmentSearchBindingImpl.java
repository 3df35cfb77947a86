/*
 * Concrete binding for the search layout. The public constructor maps the LinearLayout root and
 * six tagged children into a seven-slot array. The private constructor hands four of those views
 * to FragmentSearchBinding, keeps the search button and the empty-state image in private fields,
 * attaches itself to the root and marks itself dirty. mDirtyFlags, accessed under the instance
 * lock, is the only binding state; executeBindings just clears it because no expressions are
 * bound.
 */
package com.garvelix.hairstylist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvelix.hairstylist.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 6, slot 0 being the root, so the count passed to mapBindings
        // is 7. The casts below must match these slots; for example, et_search at slot 2 becomes
        // etSearch.
        sViewsWithIds.put(R.id.bt_search, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.ll_nodate, 3);
        sViewsWithIds.put(R.id.iv_nodate, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    private final android.widget.FrameLayout btSearch;
    private final android.widget.ImageView ivNodate;

    public FragmentSearchBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.garvelix.hairstylist.app.view.editText.SuperEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );

        this.btSearch = (android.widget.FrameLayout) bindings[1];
        this.ivNodate = (android.widget.ImageView) bindings[4];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it at once.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
