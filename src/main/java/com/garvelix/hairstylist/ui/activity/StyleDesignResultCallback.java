/*
 * One result callback class serves two activity launchers, chosen by mode. Mode 0 takes a returned
 * style or color choice: it replaces the activity's intent with the returned data, syncs the mode
 * check box, reloads the matching tag groups and sets the chosen bean. Any other mode takes a
 * returned image url, stores it app-wide and in the view model, and re-posts the current
 * selection. A cancelled result, or one without data, changes nothing.
 */
package com.garvelix.hairstylist.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import com.garvelix.hairstylist.app.AppKt;
import com.garvelix.hairstylist.data.model.bean.HairColorBean;
import com.garvelix.hairstylist.data.model.bean.HairStyleBean;
import com.garvelix.hairstylist.databinding.ActivityStyleDesignBinding;
import com.garvelix.hairstylist.viewmodel.StyleDesignViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StyleDesignResultCallback implements ActivityResultCallback<ActivityResult> {

    public final int mode;
    public final StyleDesignActivity activity;

    public StyleDesignResultCallback(StyleDesignActivity styleDesignActivity, int mode) {
        this.mode = mode;
        this.activity = styleDesignActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        StyleDesignActivity activity = this.activity;
        // Mode 0 is the style or color picker; every other value is handled as the image picker.
        switch (this.mode) {
            case 0:
                ActivityResult result = (ActivityResult) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // The returned data becomes the activity's intent, so isStyleMode and the bean
                    // extras below are read from it rather than from the launch intent.
                    activity.setIntent(result.getData());
                    ((ActivityStyleDesignBinding) activity.getMBinding()).changeFxFsCheck.setChecked(activity.isStyleMode());
                    if (activity.isStyleMode()) {
                        ((StyleDesignViewModel) activity.getMViewModel()).getHairStyleTagGroupList();
                        // The style comes from the "styleBean" extra; a missing extra sets the
                        // selection to null.
                        MutableLiveData<HairStyleBean> mutableLiveData = ((StyleDesignViewModel) activity.getMViewModel()).selectedStyle;
                        Intent intent = activity.getIntent();
                        mutableLiveData.setValue(intent != null ? (HairStyleBean) intent.getParcelableExtra("styleBean") : null);
                        activity.refreshCompare();
                    } else {
                        ((ActivityStyleDesignBinding) activity.getMBinding()).colorRatioSeekBar.setProgress(90);
                        StyleDesignViewModel model = (StyleDesignViewModel) activity.getMViewModel();
                        model.colorRatio.setValue(Float.valueOf(0.9f));
                        ((StyleDesignViewModel) activity.getMViewModel()).getHairColorTagGroupList();
                        MutableLiveData<HairColorBean> mutableLiveData2 = ((StyleDesignViewModel) activity.getMViewModel()).selectedColor;
                        Intent intent2 = activity.getIntent();
                        // The color comes from the "colorBean" extra, or null when it is missing.
                        mutableLiveData2.setValue(intent2 != null ? (HairColorBean) intent2.getParcelableExtra("colorBean") : null);
                    }
                    return;
                }
                return;
            default:
                ActivityResult result2 = (ActivityResult) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result2, "result");
                // Only an OK result with data and a non-null "url" extra goes further; anything
                // else returns with no change.
                if (result2.getResultCode() == Activity.RESULT_OK) {
                    Intent data2 = result2.getData();
                    if (data2 != null) {
                        String stringExtra = data2.getStringExtra("url");
                        if (stringExtra != null) {
                            ((StyleDesignViewModel) activity.getMViewModel()).savedTryKeys.clear();
                            AppKt.getAppViewModel().setImageUrl(stringExtra);
                            ((StyleDesignViewModel) activity.getMViewModel()).imagePath.setValue(stringExtra);
                            // Re-post the current selection so it is applied to the new image
                            Object value = ((StyleDesignViewModel) activity.getMViewModel()).selectedColor.getValue();
                            MutableLiveData mutableLiveData3;
                            // A chosen color takes precedence over a chosen style; when neither is
                            // set the method returns after the image update. Setting the same
                            // value again still notifies LiveData observers, which is how the
                            // selection is re-applied.
                            if (value != null) {
                                mutableLiveData3 = ((StyleDesignViewModel) activity.getMViewModel()).selectedColor;
                            } else {
                                value = ((StyleDesignViewModel) activity.getMViewModel()).selectedStyle.getValue();
                                if (value == null) {
                                    return;
                                }
                                mutableLiveData3 = ((StyleDesignViewModel) activity.getMViewModel()).selectedStyle;
                            }
                            mutableLiveData3.setValue(value);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
