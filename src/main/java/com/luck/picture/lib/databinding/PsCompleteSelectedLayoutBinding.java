/*
 * A view binding reached only through bind, for a layout holding the ps_tv_complete and
 * ps_tv_select_num MediumBoldTextViews. Both children are checked in that order before the root is
 * wrapped as a plain View.
 */
package com.luck.picture.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

public final class PsCompleteSelectedLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public PsCompleteSelectedLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCompleteSelectedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing child leaves this labeled block early with id naming it.
    missingId: {
      id = R.id.ps_tv_complete;
      MediumBoldTextView psTvComplete = ViewBindings.findChildViewById(rootView, id);
      if (psTvComplete == null) {
        break missingId;
      }

      id = R.id.ps_tv_select_num;
      MediumBoldTextView psTvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (psTvSelectNum == null) {
        break missingId;
      }

      // The root is kept as a View, so no cast can fail here.
      return new PsCompleteSelectedLayoutBinding(rootView);
    }
    // Builds the exception message from the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
