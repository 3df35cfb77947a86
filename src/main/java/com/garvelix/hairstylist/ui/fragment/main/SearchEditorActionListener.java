/*
 * Editor-action callback for a search field that hides the soft keyboard when the IME search
 * action fires.
 */
package com.garvelix.hairstylist.ui.fragment.main;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import navigation.AppNavigator;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Hide the keyboard when the search action is pressed.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            // The application context from AppNavigator supplies the input method service, and the
            // null check skips hiding if that service is unavailable.
            InputMethodManager inputMethodManager = (InputMethodManager) AppNavigator.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
            }
        }
        // Returning false leaves the action unconsumed, so default handling of the key still runs.
        return false;
    }
}
