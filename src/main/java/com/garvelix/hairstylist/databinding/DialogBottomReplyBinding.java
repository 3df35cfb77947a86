/*
 * Declares the typed view fields for the reply bottom dialog: an edit field, a counter text and a
 * containing frame, on top of the data binding library's `ViewDataBinding`. The static `inflate`
 * and `bind` methods hand the `dialog_bottom_reply` layout id and the default binding component to
 * the library, which builds the concrete subclass that fills the final fields.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.editText.SuperEditText;

public abstract class DialogBottomReplyBinding extends ViewDataBinding {
  @NonNull
  public final SuperEditText contentEditText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView numberText;

  public DialogBottomReplyBinding(Object _bindingComponent, View _root,
      SuperEditText contentEditText, FrameLayout container, TextView numberText) {
    // Zero observable local fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.contentEditText = contentEditText;
    this.container = container;
    this.numberText = numberText;
  }

  @NonNull
  public static DialogBottomReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. Attaching is left to the caller.
    return ViewDataBinding.<DialogBottomReplyBinding>inflateInternal(inflater, R.layout.dialog_bottom_reply, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag pass straight through, with the same layout id and
    // default component as the one-argument form.
    return ViewDataBinding.<DialogBottomReplyBinding>inflateInternal(inflater, R.layout.dialog_bottom_reply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomReplyBinding bind(@NonNull View view) {
    // Returns the library's binding for an inflated view of this layout, cast to this type.
    return (DialogBottomReplyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_reply);
  }
}
