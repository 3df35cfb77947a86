/*
 * Handles the search key on the search screen's edit box: it returns the typed text to the caller
 * under the "search" extra with RESULT_OK and closes the screen.
 */
package com.garvelix.hairstylist.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvelix.hairstylist.app.view.editText.SuperEditText;
import com.garvelix.hairstylist.databinding.ActivitySearchBinding;

import sdk.bridge.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class SmartSearchEditorListener implements TextView.OnEditorActionListener {

    public final SmartSearchActivity activity;
    public final ActivitySearchBinding binding;

    public SmartSearchEditorListener(SmartSearchActivity activity, ActivitySearchBinding activitySearchBinding) {
        this.activity = activity;
        this.binding = activitySearchBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any other editor action, such as done or next, is ignored and the screen stays open.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SuperEditText superEditText = binding.searchEdit;
            Intrinsics.checkNotNullExpressionValue(superEditText, "etSearch");
            Intent intent = new Intent();
            // The text is read once at key press, so what is returned is exactly what was in the
            // box then, including an empty string.
            intent.putExtra("search", ViewExtKt.textString(superEditText));
            // The caller treats the text as a confirmed search.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
        // Returning false even after finishing leaves the editor's default handling of the action
        // in place.
        return false;
    }
}
