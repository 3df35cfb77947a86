/*
 * Answers the data binding framework's lookups: binder requests return no binding after checking
 * that views whose layout id is marked carry a tag, while name and layout lookups read the BrIdMap
 * and LayoutIdMap tables. The base adapters mapper is declared as its dependency.
 */
package com.teltator.jetpackmvvm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import d7.BrIdMap;
import d7.LayoutIdMap;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so the tag checks apply only to ids mapped
     * to a positive value.
     */
    public static final SparseIntArray brIdTags = new SparseIntArray(0);

    @Override
    // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        if (brIdTags.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // A null or empty array skips the check rather than reading element 0.
        if (viewArr != null && viewArr.length != 0 && brIdTags.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        // An unknown id yields null.
        String str = (String) BrIdMap.keys.get(i);
        if (str == null) {
            return null;
        }
        return str;
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // A null name and a name missing from the map both give 0.
        if (str == null || (num = (Integer) LayoutIdMap.keys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
