/*
 * Binds a Boolean item to a row whose empty-search text is shown when the value is true and
 * removed from layout when it is false.
 */
package com.garvelix.hairstylist.ui.adapter;

import android.view.View;

import com.garvelix.hairstylist.databinding.AdapterWorkTipSearchEmptyBinding;
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter;
import com.teltator.jetpackmvvm.base.adapter.VBHolder;

public final class WorkTipSearchEmptyAdapter extends BaseVbAdapter<Boolean, AdapterWorkTipSearchEmptyBinding> {

    @Override
    public final void bindItem(VBHolder<AdapterWorkTipSearchEmptyBinding> holder, int position, Boolean bool) {
        // Unboxing a null item here would throw a NullPointerException.
        boolean showEmpty = (Boolean) bool;
        View tvSearchEmpty = ((AdapterWorkTipSearchEmptyBinding) holder.binding).searchEmptyText;
        tvSearchEmpty.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
    }
}
