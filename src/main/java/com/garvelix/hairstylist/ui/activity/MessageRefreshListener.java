package com.garvelix.hairstylist.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import navigation.DetailNavigator;

/**
 * Handles pull-to-refresh and load-more for the message list.
 */
public final class MessageRefreshListener implements z6.e_2, z6.d_2 {
    public final MessageActivity activity;

    public MessageRefreshListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public final void a(x6.d_2 layout) {
        DetailNavigator detailNavigator = MessageActivity.Companion;
        MessageActivity messageActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "it");
        BaseQuickAdapter messageAdapter = messageActivity.mMessageAdapter;
        if (messageAdapter != null) {
            // Load-more uses the adapter's current item count as the next offset.
            messageActivity.loadMessages(messageAdapter.getItemCount());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mMessageAdapter");
            throw null;
        }
    }

    @Override
    public final void b(SmartRefreshLayout smartRefreshLayout) {
        DetailNavigator detailNavigator = MessageActivity.Companion;
        MessageActivity messageActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // A refresh restarts from offset 0.
        messageActivity.loadMessages(0);
    }
}
