/*
 * Handles two picker results on the follow-heart screen, chosen by type. Type 0 stores the
 * returned url as the style id and shows it in the first image button. Any other type stores it as
 * the image url, also publishes it to the app view model, and shows it in the second button. Both
 * paths load the image as a circle and then call updateButtonState.
 */
package com.garvelix.hairstylist.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garvelix.hairstylist.app.AppKt;
import com.garvelix.hairstylist.app.ext.CommonExtKt;
import com.garvelix.hairstylist.databinding.ActivityFollowHeartBinding;


public final class FollowHeartResultCallback implements ActivityResultCallback {
    /**
     * 0 fills the first slot; any other value fills the second.
     */
    public final int type;
    public final FollowHeartActivity activity;

    public FollowHeartResultCallback(FollowHeartActivity followHeartActivity, int type) {
        this.type = type;
        this.activity = followHeartActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        int which = this.type;
        FollowHeartActivity followHeartActivity = this.activity;
        switch (which) {
            case 0:
                ActivityResult result1 = (ActivityResult) result;
                Intent data;
                FollowHeartActivity.Companion companion = FollowHeartActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followHeartActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result1, "result");
                // Only RESULT_OK with a non-null "url" extra changes state; a cancel or
                // missing data leaves the current image alone.
                if (result1.getResultCode() == Activity.RESULT_OK) {
                    data = result1.getData();
                    if (data != null) {
                        String stringExtra = data.getStringExtra("url");
                        if (stringExtra != null) {
                            // The url itself is stored as the style id; no separate id is taken
                            // from it.
                            followHeartActivity.setStyleId(stringExtra);
                            ImageView imageView = ((ActivityFollowHeartBinding) followHeartActivity.getMBinding()).btnFollowHeart1;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.btnFollowHeart1");
                            CommonExtKt.loadCircleImage(imageView, stringExtra, 5, false);
                            // Runs after the new value is stored, so it reads the updated state.
                            followHeartActivity.updateButtonState();
                        }
                    }
                }
                break;
            default:
                ActivityResult activityResult = (ActivityResult) result;
                FollowHeartActivity.Companion companionInstance = FollowHeartActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followHeartActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                // The same RESULT_OK and non-null url gate as slot one; any other result is
                // ignored.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data2 = activityResult.getData();
                    if (data2 != null) {
                        String stringExtra2 = data2.getStringExtra("url");
                        if (stringExtra2 != null) {
                            // Unlike slot one, this path also shares the url app-wide through the
                            // app view model.
                            AppKt.getAppViewModel().setImageUrl(stringExtra2);
                            followHeartActivity.setImageUrl(stringExtra2);
                            ImageView imageView = ((ActivityFollowHeartBinding) followHeartActivity.getMBinding()).btnFollowHeart2;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.btnFollowHeart2");
                            CommonExtKt.loadCircleImage(imageView, stringExtra2, 5, false);
                            followHeartActivity.updateButtonState();
                        }
                    }
                }
        }
    }
}
