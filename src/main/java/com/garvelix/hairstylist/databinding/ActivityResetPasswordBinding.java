/*
 * Holds typed references to the views of the activity_reset_password layout, and offers factories
 * that build the binding either by inflating the layout or by attaching to a view already inflated
 * from it. Each factory hands the work to ViewDataBinding, which picks the concrete subclass for
 * the layout id and calls this constructor with the views it found. The fields are set once there
 * and never reassigned, so callers read them directly after creation.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.editText.NotEditEditText;
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;
import com.garvelix.hairstylist.app.view.verifyCode.VerifyCodeView;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final CheckBox confirmPasswordVisibleCheck;

  @NonNull
  public final CheckBox passwordVisibleCheck;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final NotEditEditText phoneEdit;

  @NonNull
  public final EditText staffEdit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  public ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      VerifyCodeView verifyCodeView, TextView loginButton, CheckBox confirmPasswordVisibleCheck,
      CheckBox passwordVisibleCheck, EditText codeEdit, EditText passwordEdit,
      EditText confirmPasswordEdit, NotEditEditText phoneEdit, EditText staffEdit, TitleBar titleBar,
      TextView tipText) {
    // Passing 0 tells ViewDataBinding that no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.verifyCodeView = verifyCodeView;
    this.loginButton = loginButton;
    this.confirmPasswordVisibleCheck = confirmPasswordVisibleCheck;
    this.passwordVisibleCheck = passwordVisibleCheck;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.phoneEdit = phoneEdit;
    this.staffEdit = staffEdit;
    this.titleBar = titleBar;
    this.tipText = tipText;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the component is whatever
    // DataBindingUtil holds as its default, which may be null.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_reset_password layout, since the cast relies on
   * ViewDataBinding returning this class for that layout id.
   */
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return (ActivityResetPasswordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reset_password);
  }
}
