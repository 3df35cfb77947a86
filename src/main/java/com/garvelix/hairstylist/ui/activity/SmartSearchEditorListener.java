package com.garvelix.hairstylist.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.garvelix.hairstylist.app.view.editText.SuperEditText;
import com.garvelix.hairstylist.databinding.ActivitySearchBinding;

import sdk.bridge.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Editor-action listener for the search box; on the search key it hands the typed text back to the
 * caller as the "search" extra and closes the screen.
 */
public final class SmartSearchEditorListener implements TextView.OnEditorActionListener {

    public final SmartSearchActivity activity;
    public final ActivitySearchBinding binding;

    public SmartSearchEditorListener(SmartSearchActivity activity, ActivitySearchBinding activitySearchBinding) {
        this.activity = activity;
        this.binding = activitySearchBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int i = SmartSearchActivity.DEFAULT_FLAG;
        SmartSearchActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivitySearchBinding this_run = this.binding;
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            SuperEditText superEditText = this_run.searchEdit;
            Intrinsics.checkNotNullExpressionValue(superEditText, "etSearch");
            Intent intent = new Intent();
            intent.putExtra("search", ViewExtKt.textString(superEditText));
            // Result code -1 is Activity.RESULT_OK, so the caller treats the text as a confirmed
            // search.
            this$0.setResult(-1, intent);
            this$0.finish();
        }
        // Returning false leaves the action unconsumed, so the default IME handling still runs
        // after finish().
        return false;
    }
}
