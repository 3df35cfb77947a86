/*
 * Declares the typed view fields for the privacy policy bottom dialog: a close icon and four text
 * buttons, on top of the data binding library's `ViewDataBinding`. The static `inflate` and `bind`
 * methods pass the `dialog_bottom_privacy_policy` layout id and the default binding component to
 * the library, which constructs the concrete subclass. The five fields are final and are set only
 * through the constructor.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;

public abstract class DialogBottomPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView deleteAccountButton;

  @NonNull
  public final TextView okayButton;

  @NonNull
  public final TextView privacyPolicyButton;

  @NonNull
  public final TextView userAgreementButton;

  public DialogBottomPrivacyPolicyBinding(Object _bindingComponent, View _root,
      ImageView closeButton, TextView deleteAccountButton, TextView okayButton,
      TextView privacyPolicyButton, TextView userAgreementButton) {
    // The 0 tells the base class there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.deleteAccountButton = deleteAccountButton;
    this.okayButton = okayButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.userAgreementButton = userAgreementButton;
  }

  @NonNull
  public static DialogBottomPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching. The caller then places `getRoot` into a container or
    // dialog itself.
    return ViewDataBinding.<DialogBottomPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_bottom_privacy_policy, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout id and default component as the overload above; only the parent and the attach
    // flag come from the caller.
    return ViewDataBinding.<DialogBottomPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_bottom_privacy_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomPrivacyPolicyBinding bind(@NonNull View view) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (DialogBottomPrivacyPolicyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_privacy_policy);
  }
}
