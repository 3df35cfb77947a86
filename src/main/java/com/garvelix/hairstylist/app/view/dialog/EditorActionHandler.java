/*
 * Handles the keyboard action key for two screens, chosen by kind. Kind 0 treats the owner and
 * binding as the reply dialog and its layout, and any other kind treats them as the search
 * fragment and its layout. For replies, a send action submits the typed text once it passes
 * emptiness and length checks. For search, a search action stores the keyword, reloads results and
 * hides the keyboard. The casts assume the constructor got the fragment and binding that match its
 * kind.
 */
package com.garvelix.hairstylist.app.view.dialog;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import com.garvelix.hairstylist.app.view.editText.SuperEditText;
import com.garvelix.hairstylist.databinding.DialogBottomReplyBinding;
import com.garvelix.hairstylist.databinding.FragmentSearchBinding;
import com.garvelix.hairstylist.ui.fragment.main.SearchFragment;

import com.teltator.jetpackmvvm.base.AppContextHolder;

import sdk.bridge.ViewExtKt;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final Fragment owner;
    public final ViewDataBinding binding;

    public EditorActionHandler(Fragment fragment, ViewDataBinding binding, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0: {
                ReplyBottomDialog replyBottomDialog = (ReplyBottomDialog) this.owner;
                DialogBottomReplyBinding dialogBottomReplyBinding = (DialogBottomReplyBinding) this.binding;
                // 4 is the IME "send" action
                if (i != 4) {
                    return false;
                }
                // The isSubmitting flag blocks duplicate sends while a reply is in flight. The send
                // action is consumed either way.
                if (!replyBottomDialog.isSubmitting()) {
                    SuperEditText etContent = dialogBottomReplyBinding.contentEditText;
                    // Removes every occurrence of the old reply text from the field, so only newly
                    // typed text is sent; with old reply "@A " and field "@A hi", content becomes
                    // "hi".
                    String content = ViewExtKt.textOf(etContent).replace(replyBottomDialog.getOldReply(), "");
                    // Both checks matter: a field holding only the old reply has text but leaves
                    // content empty, so nothing is sent.
                    if (ViewExtKt.hasText(etContent) && content.length() > 0) {
                        // The limit is checked on the editor's formatted length, not on content's
                        // length; at 101 or more a toast is shown and nothing is sent.
                        if (etContent.getFormatLength() <= 100) {
                            replyBottomDialog.send(content);
                        } else {
                            com.bumptech.glide.ToastUtils.showToast("字数超过限制");
                        }
                    }
                }
                return true;
            }
            default: {
                SearchFragment searchFragment = (SearchFragment) this.owner;
                FragmentSearchBinding fragmentSearchBinding = (FragmentSearchBinding) this.binding;
                // 3 is the IME "search" action
                if (i == 3) {
                    searchFragment.keyword = String.valueOf(fragmentSearchBinding.etSearch.getText());
                    searchFragment.loadSearchResults(true);
                    // "input_method" is the system service name for the InputMethodManager, and
                    // the edited view's window token picks the window whose keyboard closes.
                    InputMethodManager inputMethodManager = (InputMethodManager) AppContextHolder.getAppContext().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    }
                }
                // Returning false leaves the action unconsumed, so default handling still runs,
                // unlike the reply branch, which returns true.
                return false;
            }
        }
    }
}
