/*
 * Asks for the phone number of a staff id when the staff field loses focus. Type 0 handles the
 * login screen and any other type the reset-password screen. Each branch casts the binding and
 * activity, so both must match the type. The lookup goes through the activity's LoginViewModel
 * with the field's text.
 */
package com.garvelix.hairstylist.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.app.base.BaseActivity;
import com.garvelix.hairstylist.databinding.ActivityLoginBinding;
import com.garvelix.hairstylist.databinding.ActivityResetPasswordBinding;
import com.garvelix.hairstylist.viewmodel.LoginViewModel;
import com.teltator.jetpackmvvm.base.activity.BaseVmActivity;

import sdk.bridge.ViewExtKt;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 selects the login branch; any other value selects reset-password.
     */
    public final int type;
    /**
     * Cast to ActivityLoginBinding or ActivityResetPasswordBinding, depending on type.
     */
    public final ViewDataBinding binding;
    public final BaseActivity activity;

    public EditTextFocusListener(ViewDataBinding viewDataBinding, BaseActivity baseActivity, int type) {
        this.type = type;
        this.binding = viewDataBinding;
        this.activity = baseActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        ViewDataBinding viewDataBinding = this.binding;
        switch (i) {
            case 0:
                ActivityLoginBinding activityLoginBinding = (ActivityLoginBinding) viewDataBinding;
                BaseVmActivity loginActivity = (LoginActivity) baseActivity;
                int requestCode = LoginActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityLoginBinding, "$this_run");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Only leaving the field triggers the lookup; gaining focus does nothing.
                if (!hasFocus) {
                    EditText editText = activityLoginBinding.etStaff;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "etStaff");
                    // The request goes out only when hasText passes for the field; otherwise
                    // losing focus does nothing.
                    if (ViewExtKt.hasText(editText)) {
                        ((LoginViewModel) loginActivity.getMViewModel()).getPhoneById(ViewExtKt.textOf(editText));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same flow as the login branch, but it reads the reset screen's staffEdit field.
                ActivityResetPasswordBinding activityResetPasswordBinding = (ActivityResetPasswordBinding) viewDataBinding;
                BaseVmActivity resetPasswordActivity = (ResetPasswordActivity) baseActivity;
                int zero = ResetPasswordActivity.zero;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResetPasswordBinding, "$this_run");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resetPasswordActivity, "this$0");
                if (!hasFocus) {
                    EditText editText2 = activityResetPasswordBinding.staffEdit;
                    // The check reports the name "etStaff" even though the field read here is
                    // staffEdit.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText2, "etStaff");
                    if (ViewExtKt.hasText(editText2)) {
                        ((LoginViewModel) resetPasswordActivity.getMViewModel()).getPhoneById(ViewExtKt.textOf(editText2));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
