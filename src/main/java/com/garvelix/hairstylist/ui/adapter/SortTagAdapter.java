/*
 * Binds each TagBean to a text view that shows its name. The view's selected state mirrors the
 * bean's isSelect flag, so selector styling marks the chosen tag.
 */
package com.garvelix.hairstylist.ui.adapter;

import android.widget.TextView;

import com.garvelix.hairstylist.data.model.bean.TagBean;
import com.garvelix.hairstylist.databinding.AdapterSortTagBinding;
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter;
import com.teltator.jetpackmvvm.base.adapter.VBHolder;

public final class SortTagAdapter extends BaseVbAdapter<TagBean, AdapterSortTagBinding> {
    @Override
    public final void bindItem(VBHolder<AdapterSortTagBinding> holder, int position, TagBean bean) {
        TagBean tagBean = (TagBean) bean;
        TextView textView = ((AdapterSortTagBinding) holder.binding).tagText;
        textView.setText(tagBean.getName());
        // SortAdapter flips the flag and calls notifyItemChanged, which rebinds the row here and
        // updates its look.
        textView.setSelected(tagBean.isSelect());
    }
}
