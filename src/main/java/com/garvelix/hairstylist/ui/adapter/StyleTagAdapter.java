/*
 * Binds each string in the list directly as the text of its row's text view, and sets no click
 * listener in this binding.
 */
package com.garvelix.hairstylist.ui.adapter;

import com.garvelix.hairstylist.databinding.AdapterStyleTagBinding;
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter;
import com.teltator.jetpackmvvm.base.adapter.VBHolder;

public final class StyleTagAdapter extends BaseVbAdapter<String, AdapterStyleTagBinding> {
    @Override
    public final void bindItem(VBHolder<AdapterStyleTagBinding> holder, int position, String bean) {
        String tag = (String) bean;
        AdapterStyleTagBinding adapterStyleTagBinding = (AdapterStyleTagBinding) holder.binding;
        adapterStyleTagBinding.textView.setText(tag);
    }
}
