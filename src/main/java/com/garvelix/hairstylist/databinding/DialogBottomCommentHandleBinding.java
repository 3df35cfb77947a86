/*
 * Declares the typed view fields for the comment handle bottom dialog on top of the data binding
 * library's `ViewDataBinding`. Every static `inflate` and `bind` method routes to the library with
 * the default binding component and the `dialog_bottom_comment_handle` layout id. The library then
 * builds the concrete subclass that fills these fields. The fields are final, so each view
 * reference is fixed once the binding is constructed.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.ellipsize.EllipsizeTextView;
import com.garvelix.hairstylist.R;

public abstract class DialogBottomCommentHandleBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout copyButton;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final EllipsizeTextView tipText;

  public DialogBottomCommentHandleBinding(Object _bindingComponent, View _root,
      TextView cancelButton, LinearLayout copyButton, LinearLayout deleteButton,
      EllipsizeTextView tipText) {
    // The final argument 0 is the count of observable local fields, so this binding watches no
    // field changes.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.copyButton = copyButton;
    this.deleteButton = deleteButton;
    this.tipText = tipText;
  }

  @NonNull
  public static DialogBottomCommentHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The type argument makes the library's
    // result come back as this abstract type.
    return ViewDataBinding.<DialogBottomCommentHandleBinding>inflateInternal(inflater, R.layout.dialog_bottom_comment_handle, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomCommentHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the one-argument overload only in passing the caller's container and attach
    // flag through to the library.
    return ViewDataBinding.<DialogBottomCommentHandleBinding>inflateInternal(inflater, R.layout.dialog_bottom_comment_handle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomCommentHandleBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated view of this layout. The cast
    // assumes the library returns a binding for this layout's class.
    return (DialogBottomCommentHandleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_comment_handle);
  }
}
