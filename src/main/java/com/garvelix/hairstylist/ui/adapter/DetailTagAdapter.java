/*
 * Binds each TagBean to a row by setting the row's tag text to the bean's name; no click listener
 * is set here.
 */
package com.garvelix.hairstylist.ui.adapter;

import com.garvelix.hairstylist.data.model.bean.TagBean;
import com.garvelix.hairstylist.databinding.DetailTagTiemBinding;
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter;
import com.teltator.jetpackmvvm.base.adapter.VBHolder;

public final class DetailTagAdapter extends BaseVbAdapter<TagBean, DetailTagTiemBinding> {
    @Override
    public final void bindItem(VBHolder<DetailTagTiemBinding> holder, int position, TagBean bean) {
        TagBean tagBean = (TagBean) bean;
        DetailTagTiemBinding detailTagTiemBinding = (DetailTagTiemBinding) holder.binding;
        // A null name shows as empty text, because TextView treats null text as empty.
        detailTagTiemBinding.tagText.setText(tagBean.getName());
    }
}
