/*
 * Serves as the item-click, refresh, load-more and activity-result callback for a
 * HairStyleFragment. Refresh reloads from offset 0, and load-more reloads from the adapter's item
 * count. A click opens the style detail for the tapped item's id, passing the fragment's detail
 * launcher only when "isMore" is true or there are no arguments. Results are handled by mode: mode
 * 3 forwards an OK result with data to the host activity and finishes it, while other modes store
 * a returned "url" and jump to style design.
 */
package com.garvelix.hairstylist.ui.fragment.hair;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvelix.hairstylist.app.AppKt;
import com.garvelix.hairstylist.data.model.bean.HairStyleBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import detail.DetailNavigator;

public final class HairStyleListener implements
        BaseQuickAdapter.OnItemClickListener<HairStyleBean>,
        OnRefreshListener,
        OnLoadMoreListener,
        ActivityResultCallback<ActivityResult> {

    // Selects which activity result is handled; 3 passes a detail result on to the host activity.
    public final int mode;
    /**
     * The adapter, arguments, selected tags and detail launcher are all read from this fragment at
     * call time.
     */
    public final HairStyleFragment fragment;

    public HairStyleListener(HairStyleFragment hairStyleFragment, int i) {
        // Any mode other than 3 falls to the default url branch.
        this.mode = i;
        this.fragment = hairStyleFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        BaseQuickAdapter adapter = this.fragment.mHairStyleAdapter;
        // The current item count serves as the offset for the next page. For example, 10 loaded
        // items request from 10.
        this.fragment.loadData(adapter.getItemCount());
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // Refresh always restarts at offset 0.
        this.fragment.loadData(0);
    }

    @Override
    public final void onClick(BaseQuickAdapter<HairStyleBean, ?> baseQuickAdapter, View view, int i) {
        BaseQuickAdapter adapter = this.fragment.mHairStyleAdapter;
        // Taps at positions at or past the item count are dropped.
        if (adapter.getItemCount() > i) {
            BaseBundle arguments = this.fragment.getArguments();
            // Missing arguments are treated as isMore. An existing bundle without the key reads as
            // false.
            if (arguments != null ? arguments.getBoolean("isMore") : true) {
                Context context = this.fragment.requireContext();
                BaseQuickAdapter itemAdapter = this.fragment.mHairStyleAdapter;
                // Passing the detail launcher is what lets the detail screen's result reach
                // onActivityResult.
                DetailNavigator.startHairStyleDetail(context, ((HairStyleBean) itemAdapter.getItems().get(i)).getId(), this.fragment.getSelectTagArray(), this.fragment.getDetailLauncher());
            } else {
                Context context = this.fragment.requireContext();
                BaseQuickAdapter itemAdapter = this.fragment.mHairStyleAdapter;
                // This branch has no launcher, so the detail screen's result is not delivered
                // here.
                DetailNavigator.startHairStyleDetail(context, ((HairStyleBean) itemAdapter.getItems().get(i)).getId(), this.fragment.getSelectTagArray());
            }
        }
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        switch (this.mode) {
            case 3: {
                ActivityResult result = (ActivityResult) obj;
                // RESULT_OK and a non-null data intent are both required before the host activity
                // is finished.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Activity activity = this.fragment.getActivity();
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK, result.getData());
                        activity.finish();
                    }
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                // Only an OK result with a non-null "url" extra updates the view model.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        String url = data.getStringExtra("url");
                        if (url != null) {
                            // The URL is stored and modified before the jump to style design.
                            AppKt.getAppViewModel().setImageUrl(url);
                            AppKt.getAppViewModel().modifyUrl(url);
                            this.fragment.jumpToStyleDesign();
                        }
                    }
                }
                return;
            }
        }
    }
}
