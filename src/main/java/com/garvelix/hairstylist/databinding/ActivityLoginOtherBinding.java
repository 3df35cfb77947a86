/*
 * Declares typed view fields for the activity_login_other data binding layout, along with static
 * methods that create or attach it through the data binding base class and its default component.
 * A concrete subclass must pass the views into the constructor, which stores them in final fields.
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
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;

public abstract class ActivityLoginOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TitleBar titleBar;

  public ActivityLoginOtherBinding(Object _bindingComponent, View _root,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      CheckBox checkBox1, CheckBox checkBox2, EditText editText1, EditText editText2,
      TitleBar titleBar) {
    // The zero declares no local observable fields for the base class to track.
    super(_bindingComponent, _root, 0);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_login_other through the base class and returns the binding created for it.
    // When attachToRoot is true, root must be able to receive the inflated view.
    return ViewDataBinding.<ActivityLoginOtherBinding>inflateInternal(inflater, R.layout.activity_login_other, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent and no attachment.
    return ViewDataBinding.<ActivityLoginOtherBinding>inflateInternal(inflater, R.layout.activity_login_other, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginOtherBinding bind(@NonNull View view) {
    // Not annotated @NonNull. The cast assumes the binding created for activity_login_other has
    // this type and otherwise throws a ClassCastException.
    return (ActivityLoginOtherBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_other);
  }
}
