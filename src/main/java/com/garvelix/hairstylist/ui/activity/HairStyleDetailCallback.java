/*
 * Serves HairStyleDetailActivity as both its load-more listener and its activity-result callback.
 * Load-more asks the activity for more works, using the work adapter's current size. A returned
 * picture url is shared through the app view model with entry type 2. The style design screen then
 * opens for the current hair style, carrying the selectTagArray tags from the activity's own
 * launch intent.
 */
package com.garvelix.hairstylist.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvelix.hairstylist.app.AppKt;
import com.garvelix.hairstylist.data.model.bean.HairStyleBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import detail.DetailNavigator;

public final class HairStyleDetailCallback implements OnLoadMoreListener, ActivityResultCallback<ActivityResult> {
    public final HairStyleDetailActivity activity;

    public HairStyleDetailCallback(HairStyleDetailActivity hairStyleDetailActivity) {
        this.activity = hairStyleDetailActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        HairStyleDetailActivity.Companion companion = HairStyleDetailActivity.Companion;
        HairStyleDetailActivity hairStyleDetailActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hairStyleDetailActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "it");
        // mWorkAdapter must be set before the first load-more; a null adapter throws instead of
        // loading.
        BaseQuickAdapter baseQuickAdapter = hairStyleDetailActivity.mWorkAdapter;
        if (baseQuickAdapter != null) {
            // With 20 works shown, loadData is called with 20, so each request follows on from the
            // current count.
            hairStyleDetailActivity.loadData(baseQuickAdapter.getItemCount());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mWorkAdapter");
            throw null;
        }
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult result = (ActivityResult) obj;
        HairStyleDetailActivity.Companion companion = HairStyleDetailActivity.Companion;
        HairStyleDetailActivity hairStyleDetailActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hairStyleDetailActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Any result other than RESULT_OK, or one without a url extra, is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String stringExtra = data.getStringExtra("url");
                if (stringExtra != null) {
                    AppKt.getAppViewModel().setImageUrl(stringExtra);
                    // Entry type is set before navigation so it is already in place when the
                    // design screen starts.
                    AppKt.getAppViewModel().setEntryType(2);
                    HairStyleBean hairStyle = hairStyleDetailActivity.hairStyle;
                    Intent intent = hairStyleDetailActivity.getIntent();
                    // Tags come from the intent that opened this activity, or null if there is no
                    // intent or no such extra; 10 is passed as the last argument.
                    DetailNavigator.startStyleDesign(hairStyleDetailActivity, hairStyle, null, intent != null ? intent.getLongArrayExtra("selectTagArray") : null, 10);
                }
            }
        }
    }
}
