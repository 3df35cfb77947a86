/*
 * Routes callbacks from several screens through one object. The int type picks which result
 * handler runs, and target holds that screen: a MainActivity, a WorkEditActivity or a
 * HairFragment. As an activity-result callback it reacts to a returned image url, a picked style
 * or a search keyword. As a load-more listener it pages RelateStyleActivity's styles, and as an
 * OkHttp EventListener.Factory it hands out target itself. Each entry point casts target to the
 * type it expects, so an instance must be built with a target that matches the role it is
 * registered for.
 */
package com.garvelix.hairstylist.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewbinding.ViewBinding;

import com.garvelix.hairstylist.app.AppKt;
import com.garvelix.hairstylist.data.model.bean.StyleSimpleBean;
import com.garvelix.hairstylist.databinding.FragmentHairBinding;
import com.garvelix.hairstylist.ui.adapter.WorkRelateAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.garvelix.hairstylist.ui.fragment.hair.HairColorFragment;
import com.garvelix.hairstylist.ui.fragment.hair.HairStyleFragment;
import com.garvelix.hairstylist.ui.fragment.main.HairFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ActivityResultDispatcher implements ActivityResultCallback<ActivityResult>, OnLoadMoreListener, EventListener.Factory {
    /**
     * Selects the branch in onActivityResult: 0 for MainActivity, 3 for WorkEditActivity, and any
     * other value for HairFragment. onLoadMore and create do not read it.
     */
    public final int type;
    /**
     * The screen or listener that the callbacks act on. Its runtime type must match the branch or
     * role in use, or the cast throws ClassCastException.
     */
    public final Object target;

    public ActivityResultDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        RelateStyleActivity relateStyleActivity = (RelateStyleActivity) this.target;
        int initialPage = RelateStyleActivity.INITIAL_PAGE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(relateStyleActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "it");
        // The adapter's current item count is the offset, so the next page follows the rows
        // already shown; 15 is passed as the page size.
        RelateStyleActivity.Companion.loadStyles(relateStyleActivity, relateStyleActivity.getTryOnAdapter().getItemCount(), 15, "1");
    }

    @Override
    public final EventListener create(Call call) {
        // The call is ignored, so every call gets the same EventListener instance.
        return (EventListener) this.target;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj2;
                ActivityResult result = (ActivityResult) obj;
                int mainResultCode = MainActivity.resultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                // Only RESULT_OK with a non-null "url" extra goes on; a cancel or missing data
                // returns without changing anything.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    String stringExtra;
                    if (!(data == null || (stringExtra = data.getStringExtra("url")) == null)) {
                        // Stores the url in the shared app view model before the design screen is
                        // opened.
                        AppKt.getAppViewModel().setImageUrl(stringExtra);
                        HairFragment hairFragment = mainActivity.getHairFragment();
                        if (hairFragment != null) {
                            ViewBinding binding = hairFragment.getMBinding();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                            long[] selectTags;
                            // Pager page 0 takes its tags from the style tab; any other page takes
                            // them from the color tab.
                            if (((FragmentHairBinding) binding).viewPager.getCurrentItem() == 0) {
                                HairStyleFragment hairStyleFragment = hairFragment.getHairStyleFragment();
                                if (hairStyleFragment != null) {
                                    selectTags = hairStyleFragment.getSelectedTagIds();
                                } else {
                                    // A null child fragment throws here rather than opening the
                                    // design screen without tags.
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("hairStyleFragment");
                                    throw null;
                                }
                            } else {
                                HairColorFragment hairColorFragment = hairFragment.getHairColorFragment();
                                if (hairColorFragment != null) {
                                    selectTags = hairColorFragment.getSelectedTagIds();
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("hairColorFragment");
                                    throw null;
                                }
                            }
                            // Opens style design with no style bean, a null third argument, the
                            // chosen tag ids and code 14.
                            detail.DetailNavigator.startStyleDesign(mainActivity, null, null, selectTags, 14);
                            return;
                        }
                        // Reached only when hairFragment is null; it throws instead of silently
                        // skipping.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("hairFragment");
                        throw null;
                    }
                    return;
                }
                return;
            case 3:
                WorkEditActivity workEditActivity = (WorkEditActivity) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultValue = WorkEditActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workEditActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
                    Intent data2 = activityResult.getData();
                    StyleSimpleBean styleBean;
                    if (data2 != null && (styleBean = (StyleSimpleBean) data2.getParcelableExtra("styleBean")) != null) {
                        styleBean.setSelect(true);
                        WorkRelateAdapter workRelateAdapter = workEditActivity.getRelateAdapter();
                        // Works on a copy of the adapter's items, and submitList swaps the new
                        // list in at the end.
                        ArrayList list = new ArrayList((Collection) workRelateAdapter.getItems());
                        // Drops any entry with the same id so the picked style never appears
                        // twice.
                        list.removeIf(item -> ((StyleSimpleBean) item).getId() == styleBean.getId());
                        // Only exactly four remaining items trims the last one. Example: A,B,C,D
                        // plus a new E gives E,A,B,C. Picking B from A,B,C,D leaves A,C,D after
                        // removal, so nothing is trimmed and the result is B,A,C,D.
                        if (list.size() == 4) {
                            list.remove(3);
                        }
                        // Clears the flag on every remaining item so only the new pick stays
                        // selected.
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            ((StyleSimpleBean) it.next()).setSelect(false);
                        }
                        // The new pick always goes first.
                        list.add(0, styleBean);
                        workRelateAdapter.submitList(list);
                        return;
                    }
                    return;
                }
                return;
            default:
                HairFragment hairFragment2 = (HairFragment) obj2;
                ActivityResult result3 = (ActivityResult) obj;
                HairFragment.Companion hairCompanion = HairFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hairFragment2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result3, "result");
                if (result3.getResultCode() == Activity.RESULT_OK && result3.getData() != null) {
                    Intent data3 = result3.getData();
                    String stringExtra2;
                    if (data3 != null) {
                        stringExtra2 = data3.getStringExtra("search");
                    } else {
                        stringExtra2 = null;
                    }
                    String str;
                    // A missing "search" extra becomes an empty keyword, which clears the search
                    // box text and reloads both tabs with "".
                    if (stringExtra2 == null) {
                        str = "";
                    } else {
                        str = stringExtra2;
                    }
                    ViewBinding binding2 = hairFragment2.getMBinding();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
                    ((FragmentHairBinding) binding2).tvSearch.setText(str);
                    HairStyleFragment hairStyleFragment2 = hairFragment2.getHairStyleFragment();
                    if (hairStyleFragment2 != null) {
                        // Both tabs get the same keyword and reload with 0, so the style and color
                        // lists follow the search box.
                        hairStyleFragment2.setKeyword(str);
                        hairStyleFragment2.loadData(0);
                        HairColorFragment hairColorFragment2 = hairFragment2.getHairColorFragment();
                        if (hairColorFragment2 != null) {
                            hairColorFragment2.setColorName(str);
                            hairColorFragment2.loadData(0);
                            return;
                        }
                        // If the color tab is null this throws after the style tab has already
                        // reloaded.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("hairColorFragment");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("hairStyleFragment");
                    throw null;
                }
                return;
        }
    }
}
