/*
 * Switches the style design screen between style mode (checked) and color mode when the mode check
 * box changes. Each control group is shown for one mode and hidden for the other, the
 * original-style and original-color buttons are marked selected when nothing is chosen for them,
 * the layout list is reset to its first entry, and the shown image is picked from these selection
 * flags. The order matters: the flags set near the top are read again at the end to choose between
 * the untouched photo and the try result.
 */
package com.garvelix.hairstylist.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.garvelix.hairstylist.data.model.bean.HairStyleBean;
import com.garvelix.hairstylist.data.model.bean.HairTryBean;
import com.garvelix.hairstylist.data.model.bean.ImageDetailBean;
import com.garvelix.hairstylist.databinding.ActivityStyleDesignBinding;
import com.garvelix.hairstylist.ui.adapter.DesignLayoutAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StyleDesignCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivityStyleDesignBinding binding;
    public final StyleDesignActivity activity;

    public StyleDesignCheckedListener(ActivityStyleDesignBinding activityStyleDesignBinding, StyleDesignActivity styleDesignActivity) {
        this.binding = activityStyleDesignBinding;
        this.activity = styleDesignActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        DesignLayoutAdapter designLayoutAdapter2;
        Object value;
        MutableLiveData mutableLiveData;
        // The label switches between two fixed texts, one per mode.
        binding.changeFxFsCheck.setText(checked ? "去换发色" : "去换发型");
        TextView textView = binding.orgStyleText;
        Intrinsics.checkNotNullExpressionValue(textView, "btnOrgStyle");
        textView.setVisibility(checked ? View.VISIBLE : View.GONE);
        // The original-style button counts as selected exactly when no style is chosen; the same
        // rule applies to color below.
        textView.setSelected(activity.getMViewModel().selectedStyle.getValue() == null);
        TextView textView2 = binding.orgColorText;
        Intrinsics.checkNotNullExpressionValue(textView2, "btnOrgColor");
        textView2.setVisibility(!checked ? View.VISIBLE : View.GONE);
        textView2.setSelected(activity.getMViewModel().selectedColor.getValue() == null);
        TextView textView3 = binding.sanWuText;
        Intrinsics.checkNotNullExpressionValue(textView3, "btnSanWu");
        textView3.setVisibility(checked ? View.VISIBLE : View.GONE);
        // The third button always starts unselected on every mode change.
        textView3.setSelected(false);
        // The end icon is shown when a style or a color is chosen and hidden only when both are
        // empty.
        activity.getMBinding().titleBar.getEndIcon().setVisibility(!(activity.getMViewModel().selectedStyle.getValue() == null && activity.getMViewModel().selectedColor.getValue() == null) ? View.VISIBLE : View.GONE);
        View recyclerView = binding.compareRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewCompare");
        recyclerView.setVisibility(checked ? View.VISIBLE : View.GONE);
        View linearLayout = binding.styleLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llStyle");
        linearLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        View linearLayout2 = binding.colorLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "llColor");
        linearLayout2.setVisibility(!checked ? View.VISIBLE : View.GONE);
        View recyclerView2 = binding.layoutRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerViewLayout");
        // The layout list is only shown for a selected style with a real id
        boolean showLayout;
        if (checked) {
            HairStyleBean value2 = activity.getMViewModel().selectedStyle.getValue();
            // A missing style counts as id 0, so the list stays hidden; for example a style with
            // id 12 shows it, while id 0 or a negative id does not.
            showLayout = (value2 != null ? value2.getId() : 0L) > 0L;
        } else {
            showLayout = false;
        }
        recyclerView2.setVisibility(showLayout ? View.VISIBLE : View.GONE);
        DesignLayoutAdapter designLayoutAdapter3 = activity.mDesignLayoutAdapter;
        // An unset layout adapter raises Kotlin's uninitialized-property exception, so the throw
        // null is never reached.
        if (designLayoutAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDesignLayoutAdapter");
            throw null;
        } else {
            designLayoutAdapter2 = designLayoutAdapter3;
        }
        // An empty adapter is treated as absent, so first is never called on an empty list.
        if (designLayoutAdapter2.getItemCount() <= 0) {
            designLayoutAdapter2 = null;
        }
        if (designLayoutAdapter2 != null) {
            // Nothing changes when the first entry is already selected; otherwise each selected
            // entry is cleared with its own change notice and then the first is selected, leaving
            // the first as the only selected entry.
            if (!((ImageDetailBean) kotlin.collections.CollectionsKt.first(designLayoutAdapter2.getItems())).isSelect()) {
                int i = 0;
                for (Object obj : designLayoutAdapter2.getItems()) {
                    int i2 = i + 1;
                    // Guards against the index counter wrapping past the int range.
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ImageDetailBean imageDetailBean = (ImageDetailBean) obj;
                    if (imageDetailBean.isSelect()) {
                        imageDetailBean.setSelect(false);
                        designLayoutAdapter2.notifyItemChanged(i);
                    }
                    i = i2;
                }
                ((ImageDetailBean) kotlin.collections.CollectionsKt.first(designLayoutAdapter2.getItems())).setSelect(true);
                designLayoutAdapter2.notifyItemChanged(0);
            }
        }
        // Both original buttons selected means no edit applies, so the untouched photo path is
        // shown; otherwise the try result's image is shown, or null when there is no result yet.
        if (activity.getMBinding().orgStyleText.isSelected() && activity.getMBinding().orgColorText.isSelected()) {
            mutableLiveData = activity.getMViewModel().shownImage;
            value = activity.getMViewModel().imagePath.getValue();
        } else {
            mutableLiveData = activity.getMViewModel().shownImage;
            HairTryBean value3 = activity.getMViewModel().tryResult.getValue();
            value = value3 != null ? value3.getImg() : null;
        }
        mutableLiveData.setValue(value);
    }
}
