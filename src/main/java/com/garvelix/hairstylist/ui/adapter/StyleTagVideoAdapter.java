/*
 * Binds each string in the list directly as the text of its row in the video-tag layout, and sets
 * no click listener or formatting here.
 */
package com.garvelix.hairstylist.ui.adapter;

import com.garvelix.hairstylist.databinding.AdapterStyleTagVideoBinding;
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter;
import com.teltator.jetpackmvvm.base.adapter.VBHolder;

public final class StyleTagVideoAdapter extends BaseVbAdapter<String, AdapterStyleTagVideoBinding> {
    @Override
    public final void bindItem(VBHolder<AdapterStyleTagVideoBinding> holder, int position, String bean) {
        String tag = (String) bean;
        AdapterStyleTagVideoBinding adapterStyleTagVideoBinding = (AdapterStyleTagVideoBinding) holder.binding;
        adapterStyleTagVideoBinding.textView.setText(tag);
    }
}
