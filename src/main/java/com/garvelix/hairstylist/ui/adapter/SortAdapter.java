package com.garvelix.hairstylist.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.data.model.bean.TagGroupBean;
import com.garvelix.hairstylist.databinding.AdapterSortBinding;
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter;
import com.teltator.jetpackmvvm.base.adapter.VBHolder;

/**
 * Each row is one tag group holding its own nested list of tags.
 */
public final class SortAdapter extends BaseVbAdapter<TagGroupBean, AdapterSortBinding> {
    @Override
    public final void o(VBHolder holder, int position, Object bean) {
        TagGroupBean tagGroupBean = (TagGroupBean) bean;
        AdapterSortBinding adapterSortBinding = (AdapterSortBinding) holder.binding;
        adapterSortBinding.titleText.setText(tagGroupBean.getName());
        View llTitle = adapterSortBinding.llTitle;
        boolean hidden = false;
        // Id -1 marks a group without a title: its title bar is hidden (8 is GONE) and the
        // separator view shown instead; every other group shows the title and hides the separator.
        llTitle.setVisibility(tagGroupBean.getId() != -1 ? 0 : 8);
        View view = adapterSortBinding.view;
        if (tagGroupBean.getId() != -1) {
            hidden = true;
        }
        view.setVisibility(hidden ? 8 : 0);
        RecyclerView recyclerView = adapterSortBinding.recyclerView;
        Context context = recyclerView.getContext();
        // A new layout manager and child adapter are built on every bind, so the nested list
        // always matches the group now bound.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SortTagAdapter sortTagAdapter = new SortTagAdapter();
        sortTagAdapter.n(tagGroupBean.getTags());
        // The click listener is given the child adapter, this adapter and the group, so a tag
        // click can act on both levels.
        cc.shinichi.library.view.e_2 tagClickListener = new cc.shinichi.library.view.e_2(sortTagAdapter, this, 2, tagGroupBean);
        sortTagAdapter.c = tagClickListener;
        recyclerView.setAdapter(sortTagAdapter);
    }
}
