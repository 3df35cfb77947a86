/*
 * Binds each TagGroupBean to a section with a title and a nested vertical list of its tags, shown
 * by a new SortTagAdapter. A group with id -1 hides its title and shows the separator; any other
 * id shows the title and hides the separator. Tapping a tag updates the selection inside that
 * group, then reports the group through this adapter's item click.
 */
package com.garvelix.hairstylist.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.data.model.bean.TagBean;
import com.garvelix.hairstylist.data.model.bean.TagGroupBean;
import com.garvelix.hairstylist.databinding.AdapterSortBinding;
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter;
import com.teltator.jetpackmvvm.base.adapter.VBHolder;

public final class SortAdapter extends BaseVbAdapter<TagGroupBean, AdapterSortBinding> {
    @Override
    public final void bindItem(VBHolder<AdapterSortBinding> holder, int position, TagGroupBean bean) {
        TagGroupBean tagGroupBean = (TagGroupBean) bean;
        AdapterSortBinding adapterSortBinding = (AdapterSortBinding) holder.binding;
        adapterSortBinding.titleText.setText(tagGroupBean.getName());
        View llTitle = adapterSortBinding.titleLayout;
        boolean hidden = false;
        llTitle.setVisibility(tagGroupBean.getId() != -1 ? View.VISIBLE : View.GONE);
        View view = adapterSortBinding.separatorView;
        if (tagGroupBean.getId() != -1) {
            hidden = true;
        }
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        RecyclerView recyclerView = adapterSortBinding.recyclerView;
        Context context = recyclerView.getContext();
        // A new layout manager and a new tag adapter are created on every bind, so a recycled
        // section never keeps the tags or listener of an earlier group.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SortTagAdapter sortTagAdapter = new SortTagAdapter();
        sortTagAdapter.submitList(tagGroupBean.getTags());
        // A tag click acts on both levels: one selected tag per group, then this adapter's item
        // click with the group.
        sortTagAdapter.setOnItemClickListener((adapter, itemView, tagPosition) -> {
            TagBean tag = sortTagAdapter.getItem(tagPosition);
            // Every other selected tag is toggled off and redrawn, so after the loop only the
            // tapped tag can still be selected.
            for (int i = 0; i < sortTagAdapter.getItems().size(); i++) {
                TagBean other = sortTagAdapter.getItems().get(i);
                if (i != tagPosition && other.isSelect()) {
                    other.toggleSelect();
                    sortTagAdapter.notifyItemChanged(i);
                }
            }
            // The tapped tag flips its state. Tapping a tag that is already selected clears it,
            // which leaves the group with no selected tag.
            tag.toggleSelect();
            sortTagAdapter.notifyItemChanged(tagPosition);
            // The position passed is the group's bind-time position, not the tag's position.
            getOnItemClick().invoke(position, tagGroupBean);
        });
        recyclerView.setAdapter(sortTagAdapter);
    }
}
