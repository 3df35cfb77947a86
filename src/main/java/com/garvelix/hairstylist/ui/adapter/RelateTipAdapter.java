/*
 * Binds each string in the list directly as its row's text, with no formatting and no click
 * listener set in this binding.
 */
package com.garvelix.hairstylist.ui.adapter;

import com.garvelix.hairstylist.databinding.AdapterRelateTipBinding;
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter;
import com.teltator.jetpackmvvm.base.adapter.VBHolder;

public final class RelateTipAdapter extends BaseVbAdapter<String, AdapterRelateTipBinding> {
    @Override
    public final void bindItem(VBHolder<AdapterRelateTipBinding> holder, int position, String bean) {
        String tip = (String) bean;
        AdapterRelateTipBinding adapterRelateTipBinding = (AdapterRelateTipBinding) holder.binding;
        adapterRelateTipBinding.textView.setText(tip);
    }
}
