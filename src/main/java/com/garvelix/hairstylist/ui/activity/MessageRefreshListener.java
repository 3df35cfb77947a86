/*
 * Drives paging of MessageActivity's list. Pull-to-refresh reloads with 0, and load-more passes
 * the message adapter's current item count so the next batch follows the rows already shown.
 */
package com.garvelix.hairstylist.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MessageRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final MessageActivity activity;

    public MessageRefreshListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        MessageActivity.Companion companion = MessageActivity.Companion;
        MessageActivity messageActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "it");
        // mMessageAdapter must be initialized before a load-more; a null adapter throws.
        BaseQuickAdapter messageAdapter = messageActivity.mMessageAdapter;
        if (messageAdapter != null) {
            messageActivity.loadMessages(messageAdapter.getItemCount());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mMessageAdapter");
            throw null;
        }
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        MessageActivity.Companion companion = MessageActivity.Companion;
        MessageActivity messageActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Passing 0 restarts from the beginning, the same value load-more would send for an empty
        // list.
        messageActivity.loadMessages(0);
    }
}
