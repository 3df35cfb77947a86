/*
 * Toggles whether a reset-password field shows its text in plain form. Type 0 acts on passwordEdit
 * and any other type on confirmPasswordEdit. Checked shows the text through
 * HideReturnsTransformationMethod, and unchecked masks it through PasswordTransformationMethod.
 */
package com.garvelix.hairstylist.ui.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.garvelix.hairstylist.databinding.ActivityResetPasswordBinding;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 targets the password field; any other value the confirm field.
     */
    public final int type;
    public final ActivityResetPasswordBinding binding;

    public PasswordVisibilityListener(ActivityResetPasswordBinding activityResetPasswordBinding, int type) {
        this.type = type;
        this.binding = activityResetPasswordBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int i = this.type;
        ActivityResetPasswordBinding activityResetPasswordBinding = this.binding;
        switch (i) {
            case 0:
                int zero1 = ResetPasswordActivity.zero;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResetPasswordBinding, "$this_run");
                TransformationMethod instance = checked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
                EditText editText = activityResetPasswordBinding.passwordEdit;
                editText.setTransformationMethod(instance);
                // Puts the cursor at the end of the text after the switch, so typing goes on after
                // the last character.
                editText.setSelection(editText.length());
                return;
            default:
                int zero2 = ResetPasswordActivity.zero;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResetPasswordBinding, "$this_run");
                TransformationMethod instance2 = checked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
                EditText editText2 = activityResetPasswordBinding.confirmPasswordEdit;
                editText2.setTransformationMethod(instance2);
                // Same cursor placement as the password branch, applied to the confirm field.
                editText2.setSelection(editText2.length());
                return;
        }
    }
}
