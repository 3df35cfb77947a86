/*
 * Abstract data-binding base for the load-more list footer layout. Its static methods take the
 * default binding component and let ViewDataBinding inflate or bind the layout and create the
 * concrete binding, which callers receive as this type.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;

@SuppressWarnings("unchecked")
public abstract class RecyclerLoadMoreBinding extends ViewDataBinding {

    public RecyclerLoadMoreBinding(Object _bindingComponent, View _root) {
        // Passes 0 as the count of observed local fields, so this binding registers no field
        // observers.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static RecyclerLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching; the caller adds the view itself.
        return ((RecyclerLoadMoreBinding) ViewDataBinding.<RecyclerLoadMoreBinding>inflateInternal(inflater, R.layout.recycler_load_more, null, false, bindingComponent));
    }

    @NonNull
    public static RecyclerLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return ((RecyclerLoadMoreBinding) ViewDataBinding.<RecyclerLoadMoreBinding>inflateInternal(inflater, R.layout.recycler_load_more, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static RecyclerLoadMoreBinding bind(@NonNull View view) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // The layout id tells ViewDataBinding which concrete binding to create for the given view.
        return ((RecyclerLoadMoreBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.recycler_load_more));
    }
}
