/*
 * Binds a WorkCommentCountBean to a header row that shows the total comment count in parentheses.
 * The whole comment layout is shown only when that total is above zero.
 */
package com.garvelix.hairstylist.ui.adapter;

import android.view.View;

import com.garvelix.hairstylist.data.model.bean.WorkCommentCountBean;
import com.garvelix.hairstylist.databinding.AdapterWorkCommentTipBinding;
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter;
import com.teltator.jetpackmvvm.base.adapter.VBHolder;

public final class WorkCommentTipAdapter extends BaseVbAdapter<WorkCommentCountBean, AdapterWorkCommentTipBinding> {
    @Override
    public final void bindItem(VBHolder<AdapterWorkCommentTipBinding> holder, int position, WorkCommentCountBean bean) {
        WorkCommentCountBean workCommentCountBean = (WorkCommentCountBean) bean;
        AdapterWorkCommentTipBinding adapterWorkCommentTipBinding = (AdapterWorkCommentTipBinding) holder.binding;
        // For example, a total of 12 shows " (12)". The text is set even when the total is 0, but
        // the hidden layout keeps it out of view.
        adapterWorkCommentTipBinding.commentCountText.setText(" (" + workCommentCountBean.getTotalAmount() + ')');
        adapterWorkCommentTipBinding.commentLayout.setVisibility(workCommentCountBean.getTotalAmount() > 0 ? View.VISIBLE : View.GONE);
    }
}
