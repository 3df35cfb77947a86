/*
 * Maps the photo module's two layouts to their view bindings. A static table turns a layout
 * resource into a local index, 1 or 2, and getDataBinder builds a binding only when the root
 * view's tag names that same layout. getLayoutId does the reverse, from tag to resource. Unknown
 * layouts or tags give null or 0.
 */
package com.luck.picture.lib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;
import com.luck.picture.lib.databinding.ActivitySelectorTakePhotoBindingImpl;
import com.luck.picture.lib.databinding.ActivityTakePhotoBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * The data-binding mapper of the photo module (generated per module by the data-binding
 * compiler): its two photo screens, each known by the tag of its root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so the indices start at 1 and 0 means the
     * layout is not a photo layout.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.activity_take_photo, 1);
        layoutIds.put(R.layout.activity_selector_take_photo, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId == 0) {
            return null;
        }
        Object tag = view.getTag();
        if (localizedLayoutId == 1 && "layout/activity_take_photo_0".equals(tag)) {
            return new ActivityTakePhotoBindingImpl(view, component);
        }
        if (localizedLayoutId == 2 && "layout/activity_selector_take_photo_0".equals(tag)) {
            return new ActivitySelectorTakePhotoBindingImpl(view, component);
        }
        // A known layout with a mismatched tag throws instead of returning null: for example,
        // index 1 with the tag "layout/activity_selector_take_photo_0".
        throw new IllegalArgumentException("The tag for a photo layout is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Binding from several root views is not supported here, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_take_photo_0".equals(tag)) {
            return R.layout.activity_take_photo;
        }
        return "layout/activity_selector_take_photo_0".equals(tag) ? R.layout.activity_selector_take_photo : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
