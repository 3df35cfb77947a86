/*
 * Shows a small, centered loading popup as a dialog fragment, with an optional message and an
 * optional callback on dismissal. onCreateView inflates the layout and keeps its binding.
 * onViewCreated then reads that binding to set the message text and its visibility, so the binding
 * must exist before onViewCreated runs. onStart sizes and styles the dialog window each time the
 * fragment starts, and onDismiss forwards to the listener passed in.
 */
package com.garvelix.hairstylist.app.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.databinding.DialogLoadingBinding;

import sdk.bridge.ViewExtKt;

public final class LoadingDialog extends DialogFragment {
    /**
     * May be null, so onDismiss checks it before calling.
     */
    public final DialogInterface.OnDismissListener dismissListener;

    public final String text;
    public DialogLoadingBinding mBinding;
    public final boolean showMessage;

    public LoadingDialog() {
        // The default text is set but hidden, because showMessage is false.
        this("加载中...", false, null);
    }

    public LoadingDialog(String text, boolean showMessage, DialogInterface.OnDismissListener dismissListener) {
        this.text = text;
        this.showMessage = showMessage;
        this.dismissListener = dismissListener;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        DialogLoadingBinding bind = DialogLoadingBinding.bind(inflater.inflate(
                R.layout.dialog_loading, viewGroup, false));
        this.mBinding = bind;
        View root = bind.getRoot();
        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The window is a fixed 140 by 140 dp square, with dp converting to pixels for the
                // device density.
                attributes.width = ViewExtKt.dp(140.0f);
                attributes.height = ViewExtKt.dp(140.0f);
                // Zero dim leaves the screen behind fully visible, and the transparent background
                // lets the layout's own drawable form the visible box.
                attributes.dimAmount = 0.0f;
                window.setAttributes(attributes);
                window.setWindowAnimations(com.teltator.jetpackmvvm.R.style.CenterDialogAnimation);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A back press can cancel the dialog, but taps outside it cannot.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            DialogLoadingBinding dialogLoadingBinding = this.mBinding;

            TextView textView;
            textView = dialogLoadingBinding.tvLoading;
            textView.setText(this.text);
            DialogLoadingBinding dialogLoadingBinding2 = this.mBinding;
            textView = dialogLoadingBinding2.tvLoading;
            // GONE rather than INVISIBLE, so a hidden message takes no space in the box.
            textView.setVisibility(this.showMessage ? View.VISIBLE : View.GONE);

            // The listener is called from the fragment's onDismiss, so it fires for every dismissal,
            // including back-press cancel.
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The fragment's own dismissal handling runs before the listener is notified.
        super.onDismiss(dialog);
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(dialog);
        }
    }


}
