/*
 * Declares the typed view fields and static factory methods for the activity_login data binding
 * layout. The fields are filled through the constructor by a concrete subclass. Creation is
 * delegated to the data binding base class using the default binding component, so the concrete
 * type is chosen there by layout id.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.verifyCode.VerifyCodeView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeView btnGetCode;

  @NonNull
  public final ImageView btnImageCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnOtherLogin;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnUserAgreement;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etStaff;

  @NonNull
  public final TextView tvPhone;

  public ActivityLoginBinding(Object _bindingComponent, View _root,
      VerifyCodeView btnGetCode, ImageView btnImageCode, TextView btnLogin, TextView btnOtherLogin,
      TextView btnPrivacyPolicy, TextView btnUserAgreement, CheckBox checkBox, EditText etCode,
      EditText etImageCode, EditText etStaff, TextView tvPhone) {
    // The zero declares no local observable fields for the base class to track.
    super(_bindingComponent, _root, 0);
    this.btnGetCode = btnGetCode;
    this.btnImageCode = btnImageCode;
    this.btnLogin = btnLogin;
    this.btnOtherLogin = btnOtherLogin;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnUserAgreement = btnUserAgreement;
    this.checkBox = checkBox;
    this.etCode = etCode;
    this.etImageCode = etImageCode;
    this.etStaff = etStaff;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates activity_login and returns the binding created for it. When
    // attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent, so nothing is attached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // The layout id tells the base class which layout the given view was inflated from.
    return (ActivityLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
