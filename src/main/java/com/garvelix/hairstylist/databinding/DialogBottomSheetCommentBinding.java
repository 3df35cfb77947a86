/*
 * Declares the typed view fields for the comment bottom sheet dialog on top of the data binding
 * library's `ViewDataBinding`: a root frame, a shadow container, an icon, a bottom bar, a comment
 * list, and title and count texts. The static `inflate` and `bind` methods pass the
 * `dialog_bottom_sheet_comment` layout id and the default binding component to the library, which
 * constructs the concrete subclass. The seven final fields are set only in the constructor.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvelix.hairstylist.R;

public abstract class DialogBottomSheetCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Set from the constructor's first view argument.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in the order `rootFrame`, `shadowLayout`, `iconImage`, `bottomLayout`,
   * `commentList`, `titleText`, `countText`, which differs from the field order. A caller must
   * follow this signature, or views land in the wrong fields or fail the implicit type checks.
   */
  public DialogBottomSheetCommentBinding(Object _bindingComponent, View _root,
      FrameLayout rootFrame, ShadowLayout shadowLayout, ImageView iconImage,
      LinearLayout bottomLayout, RecyclerView commentList, TextView titleText, TextView countText) {
    // The 0 registers no observable local fields with the base class.
    super(_bindingComponent, _root, 0);
    this.bottomLayout = bottomLayout;
    this.commentList = commentList;
    this.countText = countText;
    this.iconImage = iconImage;
    this.shadowLayout = shadowLayout;
    this.rootFrame = rootFrame;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogBottomSheetCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement of the root to the caller.
    return ViewDataBinding.<DialogBottomSheetCommentBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_comment, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the parent and the attach flag differ from the overload above; the layout id and the
    // default component are the same.
    return ViewDataBinding.<DialogBottomSheetCommentBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomSheetCommentBinding bind(@NonNull View view) {
    // Asks the library for the binding of an already inflated view of this layout and casts it to
    // this type.
    return (DialogBottomSheetCommentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_comment);
  }
}
