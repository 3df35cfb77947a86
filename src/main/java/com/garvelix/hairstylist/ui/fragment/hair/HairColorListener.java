/*
 * Serves as the item-click, refresh, load-more and activity-result callback for a
 * HairColorFragment, so each method works on that fragment's adapter, arguments and launchers.
 * Refresh reloads from offset 0, and load-more reloads from the adapter's current item count. A
 * click opens a video or a still detail screen, depending on the item. When the fragment's
 * "isMore" argument is true or absent, the click passes a result launcher, so the result can come
 * back. onActivityResult then acts by mode: mode 3 forwards an OK result to the host activity and
 * finishes it, while any other mode takes a returned "url" and jumps to style design.
 */
package com.garvelix.hairstylist.ui.fragment.hair;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvelix.hairstylist.app.AppKt;
import com.garvelix.hairstylist.data.model.bean.HairColorBean;
import com.garvelix.hairstylist.ui.activity.HairColorDetailVideoActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import detail.DetailNavigator;

public final class HairColorListener implements
        BaseQuickAdapter.OnItemClickListener<HairColorBean>,
        OnRefreshListener,
        OnLoadMoreListener,
        ActivityResultCallback<ActivityResult> {

    // Selects which activity result is handled; 3 passes a detail result on to the host activity.
    public final int mode;
    /**
     * Every callback reads this fragment. It must be attached when a click arrives, because
     * requireContext throws IllegalStateException otherwise.
     */
    public final HairColorFragment fragment;

    /**
     * The constructor stores i2 as mode without checking it. Any value other than 3 gets the
     * url-handling branch in onActivityResult.
     */
    public HairColorListener(HairColorFragment hairColorFragment, int i2) {
        this.mode = i2;
        this.fragment = hairColorFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        BaseQuickAdapter adapter = this.fragment.mHairColorAdapter;
        // The item count is used as the next offset, so with 20 items loaded the next request
        // starts at 20.
        this.fragment.loadData(adapter.getItemCount());
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // Offset 0 restarts the list from its first item.
        this.fragment.loadData(0);
    }

    @Override
    public final void onClick(BaseQuickAdapter<HairColorBean, ?> baseQuickAdapter, View view, int i) {
        BaseQuickAdapter adapter = this.fragment.mHairColorAdapter;
        // A position at or past the item count is ignored. For example, position 5 with 5 items
        // does nothing.
        if (adapter.getItemCount() > i) {
            BaseQuickAdapter itemAdapter = this.fragment.mHairColorAdapter;
            HairColorBean bean = (HairColorBean) itemAdapter.getItems().get(i);
            boolean video = bean.isVideo();
            if (video) {
                BaseBundle arguments = this.fragment.getArguments();
                // A fragment with no arguments counts as isMore. With a bundle, a missing key
                // reads as false from getBoolean.
                if (arguments != null ? arguments.getBoolean("isMore") : true) {
                    Context context = this.fragment.requireContext();
                    long id = bean.getId();
                    long[] selectTagArray = this.fragment.getSelectTagArray();
                    ActivityResultLauncher launcher = this.fragment.getFinishLauncher();
                    // This intent is built inline so that it carries colorId, the selected tags
                    // and an explicit isMore of true to the video detail screen.
                    Intent intent = new Intent(context, HairColorDetailVideoActivity.class);
                    intent.putExtra("colorId", id);
                    intent.putExtra("selectTagArray", selectTagArray);
                    intent.putExtra("isMore", true);
                    // Going through finishLauncher routes the detail screen's result back to
                    // onActivityResult.
                    launcher.launch(intent);
                } else {
                    Context context = this.fragment.requireContext();
                    // Without isMore, the video detail is started with no launcher, so no result
                    // returns to onActivityResult.
                    DetailNavigator.startHairColorVideoDetail(context, bean.getId(), this.fragment.getSelectTagArray());
                }
            } else {
                BaseBundle arguments = this.fragment.getArguments();
                if (arguments != null ? arguments.getBoolean("isMore") : true) {
                    Context context = this.fragment.requireContext();
                    // A non-video item goes through DetailNavigator, with the finish launcher
                    // passed only in the isMore case.
                    DetailNavigator.startHairColorDetail(context, bean.getId(), this.fragment.getSelectTagArray(), this.fragment.getFinishLauncher());
                } else {
                    Context context = this.fragment.requireContext();
                    DetailNavigator.startHairColorDetail(context, bean.getId(), this.fragment.getSelectTagArray());
                }
            }
        }
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        switch (this.mode) {
            case 3: {
                ActivityResult result = (ActivityResult) obj;
                // The result needs both RESULT_OK and a non-null data intent. A cancel or an empty
                // result leaves the host activity open.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Activity activity = this.fragment.getActivity();
                    if (activity != null) {
                        // The detail screen's data intent is handed unchanged to the host's
                        // caller, and then the host closes.
                        activity.setResult(Activity.RESULT_OK, result.getData());
                        activity.finish();
                    }
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                // Only an OK result that carries a non-null "url" string extra leads to any
                // action.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        String url = data.getStringExtra("url");
                        if (url != null) {
                            // Both view-model calls run before jumpToStyleDesign, so the URL is
                            // already stored when the jump happens.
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
